/*
 * Pairs a PreferencesStorage with a mutable set of selected keys that starts empty.
 */
package app.prefs

import preferences.PreferencesStorage

class PreferencesHolder(val preferences: PreferencesStorage) {
    val selectedKeys: MutableSet<String> = mutableSetOf()
}
