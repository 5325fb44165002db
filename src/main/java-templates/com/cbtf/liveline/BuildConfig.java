package com.cbtf.liveline;

/** What AGP would generate; filled in by templating-maven-plugin from pom properties. */
public final class BuildConfig {
    private BuildConfig() {}

    public static final boolean DEBUG = ${android.debug};
    public static final String APPLICATION_ID = "${android.r.package}";
    public static final String BUILD_TYPE = "${android.buildType}";
    public static final int VERSION_CODE = ${android.versionCode};
    public static final String VERSION_NAME = "${android.versionName}";
}
