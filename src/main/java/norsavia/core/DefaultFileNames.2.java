package norsavia.core;

/**
 * Default FileNameProvider. Every getter returns a fixed constant and never null.
 */
public final class DefaultFileNames implements FileNameProvider {
    public DefaultFileNames() {
    }

    @Override
    public final String getKhWcsdkmFileName() {
        return "kh_kfp_sdk15_android.xms";
    }

    @Override
    public final String getKcWcsdkmFileName() {
        return "kc_kfp_sdk15_android.xms";
    }

    @Override
    public final String getKsnKfpSdkFileName() {
        return "ksn_kfp_sdk_android.xms";
    }

    @Override
    public final String getKeysFileName() {
        return "ksncliwin32keys.dat";
    }
}
