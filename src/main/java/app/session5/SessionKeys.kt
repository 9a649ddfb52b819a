package app.session5

import app.datastore.codec.PreferencesKey

object SessionKeys {
    /**
     * Values are stored under "session_id"; a different string would not find previously saved
     * ones.
     */
    val sessionIdKey = PreferencesKey("session_id")
}
