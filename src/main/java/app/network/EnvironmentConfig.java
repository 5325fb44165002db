/*
 * Holds a fixed environment, read through the static getEnvironment; the instance holds no state.
 */
package app.network;

public final class EnvironmentConfig {
    public static final EnvironmentConfig instance = new EnvironmentConfig();
    private static final Environment environment = Environment.PRODUCTION;

    public static Environment getEnvironment() {
        return environment;
    }

    private EnvironmentConfig() {
    }
}
