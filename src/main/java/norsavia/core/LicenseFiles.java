/*
 * Gathers the fixed file names, configuration lookups and small string helpers that the licensing
 * code uses. Most getters read the LicenseConfig singleton's values with a default: 0 for the ids
 * and the partner number, and 24 for the ticket period and the grace period. The path helpers join
 * file names onto the data or storage directory of a LicenseNetworkConfig. toGuid turns a string
 * of up to 32 characters into the dashed 8-4-4-4-12 form. getProductVersion replaces the last
 * segment of the version with the configured partner number.
 */
package norsavia.core;

import com.norsavia.license.LicensingScheme;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.TimeUnit;

public final class LicenseFiles {
	public static final String preferencesName = "bw";

	public static final String httpsKeyStoreName = "httpsca.jks";

	public static final String ticketFileName = "ticket.dat";

	public static final String ticketHeaderFileName = "ticket_hdr.dat";

	public static final String certificateFileName = "certificate.crt";

	public static String getLicenseInfo() {
		return LicenseConfig.getInstance().getLicenseInfo();
	}

	public static String getAppIdentifier() {
		return LicenseConfig.getInstance().getAppId();
	}

	public static int getApplicationId() {
		return LicenseConfig.getInstance().values.getInt("application_id", 0);
	}

	public static int getProductId() {
		return LicenseConfig.getInstance().values.getInt("product_id", 0);
	}

	public static long getUpdateTicketPeriod() {
		return LicenseConfig.getInstance().values.getLong("update_ticket_period", 24);
	}

	public static long getGracePeriodMillis() {
		// grace_period is read as hours and converted to milliseconds, so the default of 24
		// becomes 86,400,000 ms.
		return TimeUnit.HOURS.toMillis(LicenseConfig.getInstance().values.getLong("grace_period", 24));
	}

	public static LicenseStore getHttpsKeyStore(LicenseNetworkConfig settings) {
		File keyStore = new File(settings.getDataDir(), httpsKeyStoreName);
		return new FileLicenseStore(keyStore);
	}

	public static String getTicketFilePath(LicenseNetworkConfig settings) {
		// Ticket files go under the storage directory, while the key store and the certificate use
		// the data directory. The path is joined with the platform separator character.
		return settings.getStorageDir().getAbsolutePath() + File.separatorChar + ticketFileName;
	}

	public static String getTicketHeaderFilePath(LicenseNetworkConfig settings) {
		return settings.getStorageDir().getAbsolutePath() + File.separatorChar + ticketHeaderFileName;
	}

	public static LicenseStore getCertificateStore(LicenseNetworkConfig settings) throws FileNotFoundException {
		File certificate = new File(settings.getDataDir(), certificateFileName);
		return new FileLicenseStore(certificate);
	}

	/**
	 * Left-pads the value with zeros to 32 characters, then inserts four dashes. A null value
	 * throws NullPointerException at length(), and a value longer than 32 characters throws
	 * IllegalArgumentException.
	 */
	public static String toGuid(String value) {
		final int GUID_LENGTH = 32;
		final int GUID_SEGMENT = 8;

		int deltaLength = GUID_LENGTH - value.length();
		if (deltaLength < 0) {
			throw new IllegalArgumentException("Source string is longer then guid length!");
		}

		// The capacity of 36 is the 32 padded characters plus the 4 dashes.
		StringBuilder initial = new StringBuilder(36);
		for (int i = 0; i < deltaLength; i++) {
			initial.append('0');
		}

		initial.append(value);

		// Each insert shifts the characters after it, so every offset counts the dashes already
		// added: 8 characters, then 4 characters plus one dash gives 13, and so on. For example,
		// "abc" becomes 00000000-0000-0000-0000-000000000abc.
		initial.insert(GUID_SEGMENT, '-');
		initial.insert(GUID_SEGMENT + 5, '-');
		initial.insert(GUID_SEGMENT + 10, '-');
		initial.insert(GUID_SEGMENT + 15, '-');

		return initial.toString();
	}

	public static String getDeviceGuid(LicenseNetworkConfig settings) {
		return toGuid(settings.getDeviceId());
	}

	public static LicensingScheme getLicensingScheme() {
		return LicenseConfig.getInstance().getScheme();
	}

	public static String getSettingsAlias(LicenseNetworkConfig settings) {
		return settings.getAlias();
	}

	public static String getSettingsValue(LicenseNetworkConfig settings) {
		return settings.getValue();
	}


	public static String getProductVersion() {
		return appendPartnerNumber("5.22.1.37");
	}

	public static String appendPartnerNumber(String templateVersion) {
		StringBuilder builder = new StringBuilder(templateVersion.substring(0, templateVersion.lastIndexOf('.') + 1));
		int partnerNumber = LicenseConfig.getInstance().values.getInt("partner_number", 0);
		return builder.append(partnerNumber).toString();
	}

	public static char[] getSecretChars() {
		return new char[]{'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R'};
	}
}
