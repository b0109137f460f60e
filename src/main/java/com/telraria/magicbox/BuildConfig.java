package com.telraria.magicbox;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.bigideas.magicbox2";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "larsonTextsBigIdeasMath";
    public static final int VERSION_CODE = 9;
    public static final String VERSION_NAME = "2.2.3";
}
