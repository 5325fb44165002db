/*
 * Holds a single public static int constant, androidx_startup, and nothing else.
 */
package startup;

public abstract class StartupId {

    public static final int androidx_startup = 2131951657;

}
