/*
 * Process-wide in-memory copy of license and sync state, filled once from a settings file and
 * written back on request. init must run before getInstance, which otherwise throws; it creates
 * the single instance under a class lock, and the constructor sets defaults, then lets the file
 * read into a serializer bound to this store. Setters change a field only when the new value
 * differs and then set dirty; they never touch the file themselves. flush writes through the same
 * serializer and clears dirty only after the write succeeds.
 */
package norsavia.core;

import com.norsavia.license.SdkLicenseException;

import java.io.IOException;
import java.util.HashMap;

public final class SettingsStore implements CallMarker, LicenseState {
    /**
     * Volatile so the double-checked init publishes a fully constructed store to other threads.
     */
    public static volatile SettingsStore instance;
    /**
     * Bound to this store; the constructor's read and flush's write both go through it.
     */
    public final ServiceStateSerializer buffer = new ServiceStateSerializer(this);
    /**
     * -1 marks no update date yet, while other dates start at 0.
     */
    public volatile long latestUpdateDate = -1L;
    /**
     * Both error maps are keyed by error id and touched here only in synchronized methods and the
     * constructor.
     */
    public volatile HashMap errorTimestamps;
    public volatile long refreshDate;
    public volatile int retryCount;
    public volatile int lastActivationAttempt;
    public volatile long previousRefreshDate;
    public volatile long lastModifiedDate;
    public volatile long fallbackDate;
    public volatile long lastSyncAttempt;
    public volatile int nextBigIntervalHours;
    public volatile int errorCode;
    public volatile int batchSize;
    public volatile int pendingCount;
    public volatile byte[] cachedPayload;
    public volatile long nextPollDate;
    public volatile long cacheExpiry;
    public volatile long timeoutMillis;
    public volatile long createDate;
    public volatile String hardwareHash;
    public volatile long lastCheckDate;
    public volatile byte[] deviceIdBytes;
    public volatile long retryDeadline;
    public volatile long expiryDate;
    public volatile long lastRequestTime;
    public volatile boolean autoUpdateEnabled;
    public volatile boolean networkAvailable;
    public volatile byte[] rawResponse;
    public volatile byte[] sessionKey;
    public volatile long lastResponseTime;
    public volatile byte[] clientUserIdHash;
    public volatile String activationCode;
    public volatile String userAgent;
    public volatile HashMap errorExceptions;
    public volatile String clientUserIdEncrypted;
    public volatile boolean syncEnabled;
    public volatile boolean verified;
    public volatile boolean debugMode;
    public volatile int retryDelay;
    public volatile int maxRetries;
    public volatile boolean persistOnChange = true;
    public volatile boolean wifiOnly;
    public volatile boolean clientUserIdSent;
    public volatile String lastSuccessfulUrl;
    public volatile boolean refreshEnabled;
    /**
     * Starts at -1 like latestUpdateDate.
     */
    public volatile long latestSyncDate = -1L;
    public volatile long pendingSinceDate;
    public volatile boolean locked;
    /**
     * Set by any setter that changes a value and by setErrorException; cleared only after a
     * successful flush.
     */
    public volatile boolean dirty;
    public volatile boolean cacheEnabled = true;
    /**
     * Read once in the constructor and written in flush.
     */
    public final SettingsFile store;
    public final StateVersion guard;

    public SettingsStore(SettingsFile settingsFile) {
        store = settingsFile;
        guard = new StateVersion();
        // Defaults are set before the file read below so stored values can replace them.
        nextBigIntervalHours = IntervalConfig.intervalHours.get(0).intValue();
        userAgent = "";
        errorExceptions = new HashMap();
        errorTimestamps = new HashMap();
        // If reading fails with IOException the defaults stay and the store is still built.
        try {
            settingsFile.read(buffer);
        } catch (IOException e) {
        }
    }

    public static SettingsStore getInstance() {
        if (instance == null) {
            throw new IllegalStateException("init should be called before getSettings()");
        }
        return instance;
    }

    public static void init(SettingsFile settingsFile) {
        // Double-checked: the outer test avoids locking once built, the inner one stops two racing
        // threads from both constructing; later calls, even with another file, change nothing.
        if (instance == null) {
            synchronized (SettingsStore.class) {
                if (instance == null) {
                    instance = new SettingsStore(settingsFile);
                }
            }
        }

    }

    @Override
    public final void setLatestSyncDate(long latestSyncDate) {
        // Equal values leave dirty as it is, so re-setting the same date does not force a write;
        // the other setters follow the same rule.
        if (this.latestSyncDate != latestSyncDate) {
            this.latestSyncDate = latestSyncDate;
            this.dirty = true;
        }

    }

    @Override
    public final String getActivationCode() {
        // null, as before any code is set, comes back as an empty string.
        String code = this.activationCode;
        if (code == null) {
            code = "";
        }

        return code;
    }

    @Override
    public final long getRefreshDate() {
        return this.refreshDate;
    }

    @Override
    public final int getNextBigIntervalHours() {
        return this.nextBigIntervalHours;
    }

    @Override
    public final void setCreateDate(long createDate) {
        if (this.createDate != createDate) {
            this.createDate = createDate;
            this.dirty = true;
        }

    }

    @Override
    public final synchronized void flush() {
        // Clean stores skip the write. On IOException dirty stays true, so the next flush tries
        // again.
        if (this.dirty) {
            try {
                this.store.write(this.buffer);
                this.dirty = false;
            } catch (IOException e) {
            }
        }

    }

    @Override
    public final boolean isClientUserIdSent() {
        return this.clientUserIdSent;
    }

    @Override
    public final boolean isRefreshEnabled() {
        return this.refreshEnabled;
    }

    @Override
    public final void setActivationCode(String activationCode) {
        if (!StringUtils.equals(this.activationCode, activationCode)) {
            this.activationCode = activationCode;
            this.dirty = true;
        }

    }

    @Override
    public final long getCreateDate() {
        return this.createDate;
    }

    @Override
    public final String getClientUserIdHash() {
        // Reads clientUserIdEncrypted, which setClientUserIdHash also writes; the clientUserIdHash
        // byte-array field is separate and not used here.
        return this.clientUserIdEncrypted;
    }

    @Override
    public final void setLatestUpdateDate(long latestUpdateDate) {
        if (this.latestUpdateDate != latestUpdateDate) {
            this.latestUpdateDate = latestUpdateDate;
            this.dirty = true;
        }

    }

    @Override
    public final String getLastSuccessfulUrl() {
        // May return null, unlike getActivationCode.
        return this.lastSuccessfulUrl;
    }

    @Override
    public final long getLatestUpdateDate() {
        return this.latestUpdateDate;
    }

    @Override
    public final int getLastActivationAttempt() {
        return this.lastActivationAttempt;
    }

    @Override
    public final void setLastSuccessfulUrl(String lastSuccessfulUrl) {
        if (!StringUtils.equals(this.lastSuccessfulUrl, lastSuccessfulUrl)) {
            this.lastSuccessfulUrl = lastSuccessfulUrl;
            this.dirty = true;
        }

    }

    @Override
    public final void setClientUserIdSent(boolean clientUserIdSent) {
        if (this.clientUserIdSent != clientUserIdSent) {
            this.clientUserIdSent = clientUserIdSent;
            this.dirty = true;
        }

    }

    @Override
    public final void setRefreshEnabled(boolean refreshEnabled) {
        if (this.refreshEnabled != refreshEnabled) {
            this.refreshEnabled = refreshEnabled;
            this.dirty = true;
        }

    }

    @Override
    public final synchronized SdkLicenseException getErrorException(String errorId) {
        // null for an id with no recorded error.
        return (SdkLicenseException) this.errorExceptions.get(errorId);
    }

    @Override
    public final void setClientUserIdHash(String clientUserIdHash) {
        if (!StringUtils.equals(this.clientUserIdEncrypted, clientUserIdHash)) {
            this.clientUserIdEncrypted = clientUserIdHash;
            this.dirty = true;
        }

    }

    @Override
    public final void setRefreshDate(long refreshDate) {
        if (this.refreshDate != refreshDate) {
            this.refreshDate = refreshDate;
            this.dirty = true;
        }

    }

    @Override
    public final void setLastActivationAttempt(int lastActivationAttempt) {
        if (this.lastActivationAttempt != lastActivationAttempt) {
            this.lastActivationAttempt = lastActivationAttempt;
            this.dirty = true;
        }

    }

    @Override
    public final long getLatestSyncDate() {
        return this.latestSyncDate;
    }

    @Override
    public final void setNextBigIntervalHours(int nextBigIntervalHours) {
        if (this.nextBigIntervalHours != nextBigIntervalHours) {
            this.nextBigIntervalHours = nextBigIntervalHours;
            this.dirty = true;
        }

    }

    @Override
    public final synchronized void setErrorException(String errorId, SdkLicenseException exception, long timestamp) {
        // Unlike the plain setters, this always marks dirty, even when storing the same exception
        // again.
        this.errorExceptions.put(errorId, exception);
        this.errorTimestamps.put(errorId, timestamp);
        this.dirty = true;
    }

    @Override
    public final synchronized long getErrorTimestamp(String errorId) {
        // Callers must only ask for ids recorded by setErrorException: an unknown id yields null,
        // and unboxing it throws NullPointerException.
        return (Long) this.errorTimestamps.get(errorId);
    }
}
