/*
 * Supplies fixed file names for the FileNameProvider lookups; each getter is stateless and returns
 * the same constant string on every call.
 */
package norsavia.core;

public final class DefaultFileNames implements FileNameProvider {
    public DefaultFileNames() {
    }

    @Override
    public final String getKcWcsdkmFileName() {
        return "kc_wcsdkm_android.xms";
    }

    @Override
    public final String getKhWcsdkmFileName() {
        return "kh_wcsdkm_android.xms";
    }

    @Override
    public final String getKsnKfpSdkFileName() {
        return "ksn_kfp_sdk_android.xms";
    }

    @Override
    public final String getKeysFileName() {
        // Unlike the other three names, this one ends in .dat rather than .xms.
        return "ksncliwin32keys.dat";
    }
}
