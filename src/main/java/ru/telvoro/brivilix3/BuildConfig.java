package ru.telvoro.brivilix3;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String DEFAULT_SERVER_URL = "https://messenger.example";
    public static final String FLAVOR = "noHms";
    public static final String LIBRARY_PACKAGE_NAME = "ru.telvoro.brivilix3";
}
