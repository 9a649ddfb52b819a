package ru.telvoro.app;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.example.bankapp";
    public static final String APP_NAME_SHORT = "RO";
    public static final String BUILD_TYPE = "release";
    public static final String DEX_CRC_CHECK = "true";
    public static final boolean DIGITAL_RUBLE = false;
    public static final String FLAVOR = "prod";
    public static final String USER_AGENT_APP_NAME = "ExampleBank";
    public static final int VERSION_CODE = 6059101;
    public static final String VERSION_NAME = "6.59.101";
    public static final Integer VERSION_NAME_INT = 6059101;
    public static final String VERSION_NAME_STRING = "6.59.101";
    public static final String YANDEX_MAPKIT_API_KEY = "YOUR_YANDEX_MAPKIT_API_KEY";
    public static final boolean DEBUG = false;
}
