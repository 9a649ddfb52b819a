/*
 * Keeps license and sync state in a private SharedPreferences file, mirroring the getters and
 * setters of the in-memory settings store. Each setter writes one key through its own editor and
 * apply(), so the value is visible to later reads at once and saved to disk in the background.
 * Absent keys fall back to 0 for dates and counts, false for flags and an empty string for text.
 * Errors are kept per error id as a serialized exception plus a timestamp, under the id with a
 * suffix appended.
 */
package norsavia.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.norsavia.license.SdkLicenseException;

import java.io.IOException;

public final class PreferenceSettingsStore implements LicenseState {
    public final SharedPreferences sharedPreferences;

    public PreferenceSettingsStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE; the preferences object is fetched once here and shared
        // by every getter and setter.
        this.sharedPreferences = context.getSharedPreferences("com.dorrarex.mobilesdk.whocalls.PREFERENCE_FILE_KEY", 0);
    }

    @Override
    public final void setLatestSyncDate(long latestSyncDate) {
        this.sharedPreferences.edit().putLong("WCA_LATEST_SYNC_DATE", latestSyncDate).apply();
    }

    @Override
    public final String getActivationCode() {
        // Empty string when no code was saved.
        return this.sharedPreferences.getString("WCA_LAST_USED_ACTIVATION_CODE", "");
    }

    @Override
    public final long getRefreshDate() {
        return this.sharedPreferences.getLong("WCA_REFRESH_DATE", 0);
    }

    @Override
    public final int getNextBigIntervalHours() {
        // With no stored value, defaults to the first entry of IntervalConfig.intervalHours, the
        // same start value the in-memory store uses.
        return this.sharedPreferences.getInt("NEXT_BIG_INTERVAL_HOURS", IntervalConfig.intervalHours.get(0).intValue());
    }

    @Override
    public final void setCreateDate(long createDate) {
        this.sharedPreferences.edit().putLong("WCA_CREATE_DATE", createDate).apply();
    }

    @Override
    public final boolean isClientUserIdSent() {
        return this.sharedPreferences.getBoolean("WCA_CLIENT_USER_ID_SENT", false);
    }

    @Override
    public final boolean isRefreshEnabled() {
        return this.sharedPreferences.getBoolean("WCA_REFRESH_ENABLED", false);
    }

    @Override
    public final int getLastActivationAttempt() {
        // 0 until a count has been stored.
        return this.sharedPreferences.getInt("WCA_LAST_ACTIVATION_ATTEMPT", 0);
    }

    @Override
    public final long getCreateDate() {
        return this.sharedPreferences.getLong("WCA_CREATE_DATE", 0);
    }

    @Override
    public final String getClientUserIdHash() {
        return this.sharedPreferences.getString("WCA_HASH_OF_CLIENT_USER_ID", "");
    }

    @Override
    public final void setRefreshEnabled(boolean refreshEnabled) {
        this.sharedPreferences.edit().putBoolean("WCA_REFRESH_ENABLED", refreshEnabled).apply();
    }

    /**
     * Nothing to flush: each setter has already handed its change to apply().
     */
    @Override
    public final void flush() {
    }

    @Override
    public final String getLastSuccessfulUrl() {
        // Empty string when no URL was saved.
        return this.sharedPreferences.getString("WCA_LAST_SUCCESSFUL_URL", "");
    }

    public final void setHardwareHash(String hardwareHash) {
        this.sharedPreferences.edit().putString("WCA_HARDWARE_HASH", hardwareHash).apply();
    }

    @Override
    public final long getLatestUpdateDate() {
        return this.sharedPreferences.getLong("WCA_LATEST_UPDATE_DATE", 0);
    }

    @Override
    public final void setActivationCode(String activationCode) {
        this.sharedPreferences.edit().putString("WCA_LAST_USED_ACTIVATION_CODE", activationCode).apply();
    }

    @Override
    public final void setRefreshDate(long refreshDate) {
        this.sharedPreferences.edit().putLong("WCA_REFRESH_DATE", refreshDate).apply();
    }

    @Override
    public final void setLatestUpdateDate(long latestUpdateDate) {
        this.sharedPreferences.edit().putLong("WCA_LATEST_UPDATE_DATE", latestUpdateDate).apply();
    }

    @Override
    public final void setLastSuccessfulUrl(String lastSuccessfulUrl) {
        this.sharedPreferences.edit().putString("WCA_LAST_SUCCESSFUL_URL", lastSuccessfulUrl).apply();
    }

    @Override
    public final void setLastActivationAttempt(int attemptsCount) {
        this.sharedPreferences.edit().putInt("WCA_LAST_ACTIVATION_ATTEMPT", attemptsCount).apply();
    }

    @Override
    public final void setNextBigIntervalHours(int nextBigIntervalHours) {
        this.sharedPreferences.edit().putInt("NEXT_BIG_INTERVAL_HOURS", nextBigIntervalHours).apply();
    }

    @Override
    public final SdkLicenseException getErrorException(String errorId) {
        // Key is the id plus a suffix, so id "sync" reads "sync_error_exception"; an absent key
        // returns null.
        String errorExceptionStr = this.sharedPreferences.getString(errorId + "_error_exception", null);
        if (errorExceptionStr != null) {
            try {
                // A string that fails to deserialize, or names a class that cannot be loaded, is
                // treated as no stored error.
                return (SdkLicenseException) SerializationUtils.deserialize(errorExceptionStr);
            } catch (IOException | ClassNotFoundException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final void setClientUserIdSent(boolean clientUserIdSent) {
        this.sharedPreferences.edit().putBoolean("WCA_CLIENT_USER_ID_SENT", clientUserIdSent).apply();
    }

    @Override
    public final long getLatestSyncDate() {
        return this.sharedPreferences.getLong("WCA_LATEST_SYNC_DATE", 0);
    }

    @Override
    public final void setClientUserIdHash(String clientUserIdHash) {
        this.sharedPreferences.edit().putString("WCA_HASH_OF_CLIENT_USER_ID", clientUserIdHash).apply();
    }

    @Override
    public final void setErrorException(String errorId, SdkLicenseException exception, long timestamp) {
        try {
            // Exception and timestamp share one editor and one apply(), so both keys are saved
            // together; if serialization throws IOException neither is written.
            this.sharedPreferences.edit().putString(errorId + "_error_exception", SerializationUtils.serialize(exception)).putLong(errorId + "_error_timestamp", timestamp).apply();
        } catch (IOException e) {
        }
    }

    @Override
    public final long getErrorTimestamp(String errorId) {
        // 0 when no error was recorded for this id.
        return this.sharedPreferences.getLong(errorId + "_error_timestamp", 0);
    }
}
