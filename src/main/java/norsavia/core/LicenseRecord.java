/*
 * A read-only view of a stored license record; LicenseImpl reads its state, token, license key,
 * updated-at time and last-check time.
 */
package norsavia.core;

public interface LicenseRecord {

	LicenseData getState();

	int getType();

	String getLicenseKey();

	String getToken();

	boolean isActivated();

	int getLevel();

	boolean isOnline();

	int getRetries();

	long getUpdatedAt();

	long getExpiry();

	long getLastCheck();

}
