package app.storage2

import android.content.SharedPreferences
import org.json.JSONArray

/**
 * Typed key/value access over one [SharedPreferences] file. Subclasses keep their own keys and
 * defaults; writes use apply() except [forceClear], which commits synchronously.
 */
open class PreferencesBase(private val prefs: SharedPreferences) {

    fun hasKey(key: String): Boolean = prefs.contains(key)

    fun readBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun readInt(key: String, default: Int): Int = prefs.getInt(key, default)

    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun readLong(key: String, default: Long): Long = prefs.getLong(key, default)

    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    /** Stored as the raw bits of the value in a long entry; an absent key reads as [default]. */
    fun readDouble(key: String, default: Double): Double =
        if (prefs.contains(key)) Double.fromBits(prefs.getLong(key, 0L)) else default

    fun putDouble(key: String, value: Double) {
        prefs.edit().putLong(key, value.toRawBits()).apply()
    }

    /** An absent key reads as an empty set. */
    fun readStringSet(key: String): Set<String> = prefs.getStringSet(key, null) ?: emptySet()

    fun putStringSet(key: String, values: Set<String>) {
        prefs.edit().putStringSet(key, values).apply()
    }

    /** An absent key (or a stored null) reads as [default], never as null. */
    @JvmOverloads
    fun readString(key: String, default: String = ""): String = prefs.getString(key, default) ?: default

    fun readStringNullable(key: String, default: String?): String? = prefs.getString(key, default)

    /** A null [value] is stored as null, so [readStringNullable] gives null back for it. */
    fun putString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    /** Keeps the order of [values]; stored as one JSON array string. */
    fun saveStringList(key: String, values: List<String>) {
        val array = JSONArray()
        values.forEach { array.put(it) }
        putString(key, array.toString())
    }

    fun readStringList(key: String): List<String> {
        val raw = readStringNullable(key, null) ?: return emptyList()
        return try {
            val array = JSONArray(raw)
            List(array.length()) { array.getString(it) }
        } catch (e: org.json.JSONException) {
            emptyList()
        }
    }

    /** Stores [value] with [store], or removes [key] when [value] is null. */
    fun <T> storeOrRemove(key: String, value: T?, store: (String, T) -> Unit) {
        if (value != null) {
            store(key, value)
        } else {
            remove(key)
        }
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    /** Removes every key of this file; the write to disk is asynchronous. */
    open fun clear() {
        prefs.edit().clear().apply()
    }

    /** Removes every key of this file and waits for the write to disk. */
    open fun forceClear() {
        prefs.edit().clear().commit()
    }
}
