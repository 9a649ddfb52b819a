/*
 * Defines the string preferences key under which a session id is stored.
 */
package app.session5

import androidx.datastore.preferences.core.stringPreferencesKey

object SessionKeys {
    val sessionIdKey = stringPreferencesKey("session_id")
}
