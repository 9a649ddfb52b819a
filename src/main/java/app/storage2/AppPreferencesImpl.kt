/*
 * Stores app settings as key-value pairs across two backends: inherited PreferencesBase helpers
 * over the given SharedPreferences, and the SessionPreferences held in persistentStorage. Every
 * setter goes through the inherited helpers. The Int getters backed by persistentStorage, and
 * isRegistered, have no writer in this class and fall back to 0 or false. Several getters read the
 * key that a differently named setter writes, so the key constants, not the method names, decide
 * which calls share a value. getSessionToken is the only place that writes to persistentStorage.
 */
package app.storage2

import android.content.SharedPreferences
import ru.telvoro.core.infrastructure.preferences.CorePreferences

/**
 * Реализация интерфейса [CorePreferences]. Часть значений хранится
 * в [persistentStorage].
 *
 * @param sharedPreferences SharedPreferences для хранения данных
 */
internal class AppPreferencesImpl(
    sharedPreferences: SharedPreferences,
    val persistentStorage: SessionPreferences,
) : PreferencesBase(sharedPreferences),
    CorePreferences {
    override fun isPinEnabled(): Boolean {
        // Defaults to true; clearSensitiveData writes false under this same key, and after that
        // this returns false.
        return readBoolean(SHOULD_SHOW_MILES_POPOVER, true)
    }

    override fun getSessionTimeout(): Int {
        return persistentStorage.readInt(DR_SERVER, 0)
    }

    override fun saveToken(firebaseToken: String) {
        putString(FIREBASE_TOKEN, firebaseToken)
    }

    /**
     * Removes the three location keys, so afterwards getUserId, getDeviceId and getPhoneNumber
     * return their empty-string defaults.
     */
    override fun clearAll() {
        remove(AUTH_LOCATION_LNG)
        remove(AUTH_LOCATION_LON)
        remove(AUTH_LOCATION_TIMESTAMP)
    }

    override fun getRetryCount(): Int {
        return persistentStorage.readInt(ENV_SERVER, 0)
    }

    override fun setLanguage(lat: String) {
        // Uses the key that getUserId reads, so after setLanguage("x") getUserId() returns "x".
        putString(AUTH_LOCATION_LNG, lat)
    }

    override fun setDeviceId(lon: String) {
        putString(AUTH_LOCATION_LON, lon)
    }

    override fun getDeviceId(): String {
        return readString(AUTH_LOCATION_LON, "")
    }

    override fun setUserName(userName: String) {
        // getAccessToken reads this key, so it returns the value passed here.
        putString(ANALYTICS_ID, userName)
    }

    override fun getAppVersionCode(): Int {
        return readInt(PRIVACY_POLICY_VERSION, 1)
    }

    override fun getLoginAttempts(): Int {
        return persistentStorage.readInt(DIRECT_DR_SERVER, 0)
    }

    override fun getPinLength(): Int {
        return persistentStorage.readInt(SELF_EMPLOYED_CONNECT_SERVER, 0)
    }

    override fun setBiometricEnabled(enabled: Boolean) {
        // isNotificationPromptShown reads this flag back and returns false while it has never been
        // set.
        putBoolean(CLIENT_HAS_BROKER_ACCOUNT, enabled)
    }

    override fun getStartCount(): Int {
        // Shares NIGHT_MODE_FLAG with setStoredVersion. The -1 default shows the key was never
        // written. getStoredVersion reads a different key from persistentStorage.
        return readInt(NIGHT_MODE_FLAG, -1)
    }

    override fun getPhoneNumber(): String {
        return readString(AUTH_LOCATION_TIMESTAMP, "")
    }

    override fun getFailedPinCount(): Int {
        return persistentStorage.readInt(SSO_BASIC_HEADER, 0)
    }

    override fun getMaxPinAttempts(): Int {
        return persistentStorage.readInt(AUTHENTICATION_BASIC_HEADER, 0)
    }

    override fun getAccessToken(): String {
        return readString(ANALYTICS_ID, "")
    }

    override fun setAccessToken(token: String) {
        // getLanguage is the reader of this key.
        putString(FIREBASE_TOKEN_V2, token)
    }

    override fun setPhoneNumber(source: String) {
        // No getter in this class reads ENTRY_POINT_ACCRUALS.
        putString(ENTRY_POINT_ACCRUALS, source)
    }

    override fun getCounter(): Int {
        return persistentStorage.readInt(BRIVILIX_SERVER, 0)
    }

    override fun getLockTimeout(): Int {
        return persistentStorage.readInt(C2C_PAYMENTS_NAME, 0)
    }

    override fun setLocale(timestamp: String) {
        // Read back by getPhoneNumber and removed by clearAll.
        putString(AUTH_LOCATION_TIMESTAMP, timestamp)
    }

    override fun getBlockedUntil(): Int {
        return persistentStorage.readInt(C2C_SERVER, 0)
    }

    override fun getStoredVersion(): Int {
        return persistentStorage.readInt(TELEMETRY_SPAN_SERVER, 0)
    }

    override fun isFirstLaunch(): Boolean {
        return readBoolean(OPEN_BROKER_ONBORDING, false)
    }

    override fun getSmsCodeLength(): Int {
        // Returns the value last passed to setSessionTimeout, or 1 if it was never called;
        // getSessionTimeout reads DR_SERVER from persistentStorage instead.
        return readInt(UNI_OFFER_SCHEMA_VERSION, 1)
    }

    override fun getLocale(): String {
        // Returns the value last passed to saveToken, or an empty string.
        return readString(FIREBASE_TOKEN, "")
    }

    override fun isRegistered(): Boolean {
        return persistentStorage.readBoolean(HUAWEI_SERVICES_AVAILABLE, false)
    }

    /**
     * Writes false, which is also isFirstLaunch's default, so after this call isFirstLaunch
     * returns what it returns when the key was never set.
     */
    override fun resetSession() {
        putBoolean(OPEN_BROKER_ONBORDING, false)
    }

    override fun getRefreshInterval(): Int {
        return persistentStorage.readInt(ECOMMERCE_SERVER, 0)
    }

    override fun clearSensitiveData() {
        putBoolean(SHOULD_SHOW_MILES_POPOVER, false)
    }

    override fun setStoredVersion(version: Int) {
        putInt(NIGHT_MODE_FLAG, version)
    }

    override fun setSessionTimeout(timeout: Int) {
        putInt(UNI_OFFER_SCHEMA_VERSION, timeout)
    }

    override fun getRetryDelay(): Int {
        return persistentStorage.readInt(AUTHENTICATION_SERVER, 0)
    }

    override fun setLoginAttempts(attempts: Int) {
        // getAppVersionCode reads this key, with a default of 1.
        putInt(PRIVACY_POLICY_VERSION, attempts)
    }

    override fun isNotificationPromptShown(): Boolean {
        return readBoolean(CLIENT_HAS_BROKER_ACCOUNT, false)
    }

    override fun getUserId(): String {
        return readString(AUTH_LOCATION_LNG, "")
    }

    override fun getOnboardingStep(): Int {
        return persistentStorage.readInt(RBP_AO_REGISTRATION_SERVER, 0)
    }

    override fun getLastErrorCode(): Int {
        return persistentStorage.readInt(LDP_SERVER, 0)
    }

    override fun getLanguage(): String {
        return readString(FIREBASE_TOKEN_V2, "")
    }

    override fun getFingerprintAttempts(): Int {
        return persistentStorage.readInt(SSO_SERVER, 0)
    }

    override fun setTrustedDevices(history: List<String>) {
        // Saved and read under a single key through the inherited list helpers; getTrustedDevices
        // returns what was stored here.
        saveStringList(QUOTES_SEARCH_HISTORY, history)
    }

    /**
     * Читает идентификатор устройства из постоянного хранилища; если там его нет,
     * переносит значение из текущих SharedPreferences.
     */
    @Synchronized
    override fun getSessionToken(): String {
        // The @Synchronized annotation makes this read, check and copy sequence atomic for each
        // instance, so concurrent callers cannot interleave the copy. An empty result from
        // persistentStorage is treated as no stored id.
        var token = persistentStorage.readString(PREF_KEY_UNIQUE_DEVICE_ID)
        // The hasKey check keeps an absent SharedPreferences entry from being copied. If neither
        // store has the id, the empty string is returned and nothing is written. Example:
        // persistentStorage is empty and SharedPreferences holds "abc", so "abc" is copied and
        // returned, and later calls find it in persistentStorage on the first read.
        if (token.isEmpty() && hasKey(PREF_KEY_UNIQUE_DEVICE_ID)) {
            token = readString(PREF_KEY_UNIQUE_DEVICE_ID)
            persistentStorage.putString(PREF_KEY_UNIQUE_DEVICE_ID, token)
            return token
        }
        return token
    }

    override fun getTrustedDevices(): List<String> {
        return readStringList(QUOTES_SEARCH_HISTORY)
    }

    /**
     * Like the other persistentStorage Int reads, this returns 0 when the key is absent.
     */
    override fun getBiometricType(): Int {
        return persistentStorage.readInt(ORC_SERVER, 0)
    }

    /**
     * Keys from FIREBASE_TOKEN to SHOULD_SHOW_MILES_POPOVER are used only with the inherited
     * SharedPreferences helpers. Keys from DR_SERVER to ORC_SERVER are read only from
     * persistentStorage. unique_device_id is read from both stores for the copy in
     * getSessionToken.
     */
    companion object {
        private const val FIREBASE_TOKEN = "firebase_token"
        private const val AUTH_LOCATION_LNG = "auth_location_lng"
        private const val AUTH_LOCATION_LON = "auth_location_lon"
        private const val ANALYTICS_ID = "analytics_id"
        private const val PRIVACY_POLICY_VERSION = "privacy_policy_version"
        private const val NIGHT_MODE_FLAG = "night_mode_flag"
        private const val AUTH_LOCATION_TIMESTAMP = "auth_location_timestamp"
        private const val CLIENT_HAS_BROKER_ACCOUNT = "client_has_broker_account"
        private const val FIREBASE_TOKEN_V2 = "firebase_token_v2"
        private const val ENTRY_POINT_ACCRUALS = "entry_point_accruals"
        private const val OPEN_BROKER_ONBORDING = "open_broker_onbording"
        private const val UNI_OFFER_SCHEMA_VERSION = "uni_offer_schema_version"
        private const val QUOTES_SEARCH_HISTORY = "quotes_search_history"
        private const val SHOULD_SHOW_MILES_POPOVER = "should_show_miles_popover"

        // SessionPreferences
        private const val PREF_KEY_UNIQUE_DEVICE_ID = "unique_device_id"

        private const val DR_SERVER = "dr_server"
        private const val ENV_SERVER = "env_server"
        private const val DIRECT_DR_SERVER = "direct_dr_server"
        private const val SELF_EMPLOYED_CONNECT_SERVER = "self_employed_connect_server"
        private const val SSO_BASIC_HEADER = "sso_basic_header"
        private const val AUTHENTICATION_BASIC_HEADER = "authentication_basic_header"
        private const val BRIVILIX_SERVER = "brivilix_server"
        private const val C2C_PAYMENTS_NAME = "c2c_payments_name"
        private const val C2C_SERVER = "c2c_server"
        private const val TELEMETRY_SPAN_SERVER = "telemetry_span_server"
        private const val HUAWEI_SERVICES_AVAILABLE = "huawei_services_available"
        private const val ECOMMERCE_SERVER = "ecommerce_server"
        private const val AUTHENTICATION_SERVER = "authentication_server"
        private const val RBP_AO_REGISTRATION_SERVER = "rbp_ao_registration_server"
        private const val LDP_SERVER = "ldp_server"
        private const val SSO_SERVER = "sso_server"
        private const val ORC_SERVER = "orc_server"
    }
}
