package play.splitinstall;

/** What {@link SplitInstallProviderRegistry} holds: the process's source of split information. */
public interface SplitInfoProvider {
}
