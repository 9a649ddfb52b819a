/*
 * Implements the license checks on top of a LicenseBackend and a LicenseState store. init sets the
 * application context and the backend, and setup must follow before checkInitialized stops
 * throwing. activate merges in the caller's key and rethrows a stored error that is still within
 * its retry window. Otherwise it runs verifyLicense and records any failure in storage.
 * verifyLicense matches the key against the stored key, or against a SHA-1 hash held in the
 * backend record. It then either reloads an expired or flagged ticket or sends a full verification
 * request.
 */
package norsavia.core;

import android.content.Context;
import android.text.TextUtils;

import com.dorrarex.components.utils.HashUtils;
import com.norsavia.license.SdkLicenseDateTimeException;
import com.norsavia.license.SdkLicenseException;
import com.norsavia.license.SdkLicenseNetworkException;
import com.norsavia.license.SdkLicenseViolationException;

import java.nio.charset.Charset;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class LicenseImpl extends LicenseBase {

	/**
	 * Twenty days: verifyLicense uses this window to decide whether an expired ticket is still
	 * worth reloading.
	 */
	public static final long renewPeriodMillis = TimeUnit.DAYS.toMillis(20);

	public static final long dayMillis = TimeUnit.DAYS.toMillis(1);

	/**
	 * The minimum time since the last update before an unexpired but flagged ticket is reloaded.
	 */
	public static final long graceMillis = TimeUnit.HOURS.toMillis(48);

	public LicenseBackend backend;
	public LicenseState storage;

	public boolean initialized;
	public Context context;
	public LicenseNetworkConfig settings;

	@Override
	public boolean isClientUserIDRequired() {

		checkInitialized();

		// Short-circuiting means the backend is asked only when the key is valid and the ticket is
		// not expired.
		return isKeyValid() && !isExpired() && backend.requiresClientUserId();
	}

	@Override
	public void init(Context context) {
		LicenseBackendImpl backend = new LicenseBackendImpl();
		initWithBackend(context, backend);
	}

	public void initWithBackend(Context context, LicenseBackend backend) {
		// The application context is kept, not the passed one, so a short-lived component is not
		// retained.
		this.context = context.getApplicationContext();
		this.backend = backend;
	}


	@Override
	public void setup(LicenseState storage, LicenseNetworkConfig settings) {
		// Runs only once; later calls are ignored even when they pass different storage or
		// settings.
		if (!initialized) {

			this.storage = (storage);
			backend.initialize(this.context, storage, settings);
			this.settings = settings;
			initialized = true;
		}
	}


	@Override
	public void sendClientUserID(String userName) throws SdkLicenseException {
		checkInitialized();
		backend.sendClientUserID(userName);
	}

	@Override
	public String getSerial() {
		return backend.getRecord().getLicenseKey();
	}

	@Override
	public boolean isTicketValid() {
		LicenseCheckResult result = loadTicket();
		return (result != null && result.isSuccess());
	}

	public final boolean isTicketExpired() {
		// Reads the record state's isLicenseSupported flag; verifyLicense treats true as a reason
		// to reload the ticket.
		return backend.getRecord().getState().isLicenseSupported();
	}

	public final LicenseCheckResult loadTicket() {

		// Runs the task synchronously on the calling thread through executeTask. updateTicketAsync
		// uses submitTask on a new thread instead.
		LicenseTask task = backend.createTask(this.settings);
		return backend.executeTask(task);
	}

	public final String getLicenseKey() {
		return backend.getRecord().getToken();
	}

	@Override
	public void refresh() {
		backend.refresh();
	}

	@Override
	public void resetLicense() {
		// An empty key sends the next verifyLicense call to the hash-comparison branch.
		storage.setLicenseKey("");
		storage.setLastUpdate(-1L);
	}

	@Override
	public void updateTicketAsync() {

		// Starts a new thread on each call and passes a null callback, so the outcome is not
		// reported back to the caller.
		new Thread(new Runnable() {

			@Override
			public void run() {
				LicenseTask task = backend.createTask(LicenseImpl.this.settings);
				backend.submitTask(task, null);
			}
		}).start();
	}

	@Override
	public boolean isExpired() {
		// getExpireDateMillis returns 0 when there is no ticket, so having no ticket counts as
		// expired.
		return System.currentTimeMillis() > getExpireDateMillis();
	}

	@Override
	public void activate(String key) throws SdkLicenseException {
		LicenseRequest2 request = LicenseRequest2.getCurrent();
		// The argument overrides the current request's key only when it is non-empty; otherwise
		// the existing request key is checked.
		if (!StringUtils.isEmpty(key)) {
			request.key = key;
		}

		// A recent stored error is rethrown without contacting the backend.
		SdkLicenseException licenseError = checkKeyError(request.key);
		if (licenseError != null) {
			throw licenseError;
		}

		try {
			verifyLicense(request);

		} catch (SdkLicenseException e) {
			// The key and the current time are recorded and flushed before rethrowing; that
			// timestamp later drives the shouldRetry windows.
			storage.recordFailure(request.key, e, System.currentTimeMillis());
			storage.flush();
			throw e;
		}
	}

	public final void checkInitialized() {
		if (!initialized) {
			throw new IllegalStateException("License is not initialized");
		}
	}

	public final synchronized long getExpireDateMillis() {
		checkInitialized();

		if (!backend.hasTicket()) {
			return 0;
		}

		// The expiry time is the record's getUpdatedAt value.
		return backend.getRecord().getUpdatedAt();
	}

	public final boolean isKeyValid() {
		LicenseRecord record = backend.getRecord();
		return record != null && record.getState().isActive();
	}

	@Override
	public boolean isActivated() {
		return backend.isPendingUserId();
	}

	@Override
	public long getLicenseKeyExpireDate() {
		// Integer division turns milliseconds into seconds; the result is 0 when there is no
		// ticket.
		return getExpireDateMillis() / 1000;
	}

	@Override
	public boolean isValid() {
		checkInitialized();

		// Returns true only when the key is valid, the ticket is not expired and isActivated is
		// false.
		boolean valid = isKeyValid();
		if (valid) {
			if (isExpired()) {
				return false;
			}

			if (isActivated()) {
				return false;
			}
		}

		return valid;
	}

	public final boolean isWithin48Hours(long timestamp) {
		return System.currentTimeMillis() - timestamp < TimeUnit.HOURS.toMillis(48);
	}

	public final boolean isWithin24Hours(long timestamp) {
		return System.currentTimeMillis() - timestamp < TimeUnit.HOURS.toMillis(24);
	}

	/**
	 * Groups error codes by retry window; any code not listed gives false, so its stored error
	 * never blocks activate. For example, an error recorded 30 hours ago gives false for 4298 (30
	 * ≥ 24) but true for 601 (30 < 48).
	 */
	public final boolean shouldRetry(SdkLicenseException exception, long lastError) {
		boolean shouldRetry = false;
		switch (exception.errorCode) {
			case 5:
			case 6:
			case 7:
			case 601:
			case 622:
			case 637:
			case 48815:
				shouldRetry = isWithin48Hours(lastError);
				break;
			case 4298:
			case 57005:
				shouldRetry = isWithin24Hours(lastError);
				break;
			case 640:
			case 641:
				shouldRetry = isWithin48Hours(lastError);
				break;
		}

		return shouldRetry;
	}

	public final SdkLicenseException checkKeyError(String key) {
		SdkLicenseException error = storage.getKeyError(key);
		if (error != null) {
			long timestamp = storage.getKeyTime(key);
			if (shouldRetry(error, timestamp)) {
				return error;
			}
		}

		return null;
	}

	/**
	 * Strips dashes and uppercases in the default locale, so "ab-cd" becomes "ABCD". Null or empty
	 * input is returned unchanged, and a null request key therefore never equals a stored key.
	 */
	public static String normalizeKey(String key) {
		if (TextUtils.isEmpty(key)) {
			return key;
		}

		return key.replace("-", "").toUpperCase(Locale.getDefault());
	}

	public static LicenseBackend getBackend(LicenseImpl instance) {
		return instance.backend;
	}

	public static LicenseNetworkConfig getSettings(LicenseImpl instance) {
		return instance.settings;
	}

	/**
	 * Always throws, so the caller decides when to call it. Code 3 maps to a network exception,
	 * 629 to a date/time exception, and every other code to a violation.
	 */
	public static void throwIfError(LicenseCheckResult result) throws SdkLicenseException {

		if (result == null) {
			throw new SdkLicenseViolationException();
		}

		int errorCode = result.getErrorCode();
		String message = result.getErrorMessage();

		switch (errorCode) {
			case 3:
				throw new SdkLicenseNetworkException(message, errorCode);
			case 629:
				throw new SdkLicenseDateTimeException(message, errorCode);
			default:
				throw new SdkLicenseViolationException(message, errorCode);
		}
	}

	@Override
	public long getTicketTime() {
		LicenseRecord record = backend.getRecord();
		return record.getLastCheck();
	}


	public synchronized void verifyLicense(LicenseRequest2 request) throws SdkLicenseException {
		String oldKey = storage.getLicenseKey();
		boolean valid;
		// With no stored key, the key is valid only when the record token is non-empty and matches
		// the normalized SHA-1 hash of the request key's bytes in the default charset.
		if (StringUtils.isEmpty(oldKey)) {
			// no stored key: compare the key hash with the record's token
			String ticket = backend.getRecord().getToken();
			if (!StringUtils.isEmpty(ticket)) {
				String keyHash = HashUtils.hash(request.key.getBytes(Charset.defaultCharset()), "SHA-1");
				keyHash = StringUtils.normalize(keyHash);
				valid = StringUtils.matchesHash(ticket, keyHash);
			} else {
				valid = false;
			}
		} else {
			String oldKeyTrimmed = normalizeKey(oldKey);
			String requestKeyTrimmed = normalizeKey(request.key);
			valid = oldKeyTrimmed.equals(requestKeyTrimmed);
		}

		LicenseCheckResult result = null;

		if (valid) {
			if (isExpired()) {
				long now = System.currentTimeMillis();
				long expireMillis = getExpireDateMillis();
				long lastTry = storage.getLastUpdate();
				// Reload only if more than a day has passed since the last try, and either expiry
				// was under 20 days ago or the last try came at most 19 days after expiry.
				// Example: expired 25 days ago, last try 15 days ago (10 days after expiry). Then
				// 15 > 1, 25 ≥ 20 fails, but 10 ≤ 19 holds, so the ticket is reloaded.
				boolean shouldUpdate = ((now - lastTry) > dayMillis) &&
					((now - expireMillis) < renewPeriodMillis ||
						(lastTry - expireMillis) <= (renewPeriodMillis - TimeUnit.DAYS.toMillis(1)));

				if (shouldUpdate) {
					result = loadTicket();
				} else {
					// 4298 falls in shouldRetry's 24-hour group, so once activate records it,
					// repeat attempts within 24 hours rethrow it.
					result = new LicenseCheckResult(false, 4298, "License expired", null);
				}

				// If the reload moved the expiry forward, this returns without reaching
				// onLicenseVerified.
				if (!isExpired()) {
					return;
				}

				// a successful update that leaves the license expired is a violation
				if (result != null && result.isSuccess()) {
					throw new SdkLicenseViolationException();
				}
			} else {
				if (!isTicketExpired()) {
					return;
				}

				// Reloads only after 48 hours since the last update. Otherwise result stays null,
				// and a still-flagged ticket fails at the final check with a no-argument
				// violation.
				if (System.currentTimeMillis() - storage.getLastUpdate() >= graceMillis) {
					result = loadTicket();
				}

				if (!isTicketExpired()) {
					return;
				}

				if (result != null && result.isSuccess()) {
					throw new SdkLicenseViolationException();
				}
			}
		} else {
			// An unmatched key gets a full verification request. Its error is translated through
			// throwIfError only when the backend has no ticket afterwards; with a ticket, an
			// unsuccessful result still fails at the final check.
			result = backend.verifyRequest(request);
			if (!backend.hasTicket()) {
				throwIfError(result);
			}
		}

		if (result == null || !result.isSuccess()) {
			throw result == null ? new SdkLicenseViolationException() : new SdkLicenseViolationException(result.getErrorMessage(), result.getErrorCode());
		}

		// Reached only when a successful result did not already return early.
		settings.onLicenseVerified();
	}
}
