/*
 * Verifies a license key by saving a GUID derived from its MD5 hash in the license state, then
 * checking it with up to MAX_ATTEMPTS LicenseChecker calls.
 */
package norsavia.core;

import com.dorrarex.components.utils.HashUtils;
import com.norsavia.license.SdkLicenseException;
import com.norsavia.license.SdkLicenseNetworkException;

import java.util.concurrent.TimeUnit;

public class LicenseVerifier {
    public static final String HASH_ALGORITHM = "MD5";
    public static final int MAX_ATTEMPTS = 3;
    public static final long retryDelayMillis = TimeUnit.SECONDS.toMillis(10);

    public String keyHash;

    public void verify(String licenseKey, LicenseState licenseState, LicenseNetworkConfig licenseNetworkConfig)
            throws SdkLicenseException {

        // The hash is stored and flushed before any network check, so it persists even if
        // verification fails; verifyWithRetries reads keyHash and must follow this.
        byte[] hash = HashUtils.computeHash(licenseKey, HASH_ALGORITHM);
        keyHash = LicenseFiles.toGuid(StringUtils.toHexString(hash));

        licenseState.setLicenseKey(keyHash);
        licenseState.flush();

        verifyWithRetries(licenseState, licenseNetworkConfig);
    }

    public final void verifyWithRetries(LicenseState licenseState, LicenseNetworkConfig licenseNetworkConfig)
            throws SdkLicenseException {

        for (int i = 0; i < MAX_ATTEMPTS; i++) {
            LicenseChecker checker = new LicenseChecker(keyHash, licenseNetworkConfig);

            if (checker.checkLicense()) {

                licenseState.setVerified(true);
                licenseState.flush();

                return;
            }

            // A positive retryAfterSeconds wins, e.g. 5 gives 5000 ms, else 10 s. The sleep also
            // follows the last failure, so three failures block about 30 s.
            long delay = checker.retryAfterSeconds > 0
                    ? TimeUnit.SECONDS.toMillis(checker.retryAfterSeconds)
                    : retryDelayMillis;

            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                throw new SdkLicenseException();
            }
        }

        throw new SdkLicenseNetworkException();
    }
}
