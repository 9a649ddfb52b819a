/*
 * Wraps a SharedPreferences store in one of two modes chosen by the constructor. In mode 0, every
 * value is stored as a string in the wrapped store. On each read it is passed through the
 * DataCipher's encrypt with its key and parsed to the requested type, and writes go through an
 * EncryptedEditor that fires the listeners kept here. Mode 1 puts a plain store in front of
 * another instance: reads check that instance first and otherwise move a found value out of the
 * plain store into it. Writes, getAll and listeners go straight to that instance, and failures are
 * recorded on Crashlytics and replaced by defaults.
 */
package dispatch

import android.content.SharedPreferences
import ru.telvoro.security.infrastructure.Crashlytics
import ru.telvoro.security.infrastructure.exception.EncryptedSharedPrefsAccessException
import ru.telvoro.security.infrastructure.prefs.DataCipher

class EncryptedSharedPreferences : SharedPreferences {

    private val prefs: SharedPreferences
    /**
     * Holds a DataCipher in mode 0 and the destination EncryptedSharedPreferences in mode 1, so
     * every use casts it according to mode.
     */
    private val cipher: Any
    /**
     * A mutable listener list in mode 0, which EncryptedEditor reads, and the Crashlytics instance
     * in mode 1.
     */
    internal val listeners: Any

    // 0: encrypts values stored in prefs; 1: moves plain values from prefs into the encrypted prefs
    private val mode: Int

    constructor(
        prefs: SharedPreferences,
        encryptedPrefs: EncryptedSharedPreferences,
        crashlytics: Crashlytics
    ) {
        // Migration mode: prefs is the plain source store and encryptedPrefs the destination.
        mode = 1
        this.prefs = prefs
        this.cipher = encryptedPrefs
        this.listeners = crashlytics
    }

    constructor(dataCypher: DataCipher, sharedPreferences: SharedPreferences) {
        mode = 0
        this.cipher = dataCypher
        this.prefs = sharedPreferences
        this.listeners = mutableListOf<SharedPreferences.OnSharedPreferenceChangeListener>()
    }

    override fun getAll(): MutableMap<String, *> {
        return when (mode) {
            // Each raw value is turned into a string before the cipher call, so entries stored
            // with other types still appear, but as strings.
            0 -> prefs.all.mapValues { entry ->
                val assoc = (cipher as DataCipher)
                assoc.encrypt(entry.key, entry.value.toString())
            }.toMutableMap()

            else -> (cipher as EncryptedSharedPreferences).all
        }
    }

    override fun getString(key: String?, defValue: String?): String? {
        return when (mode) {
            0 -> prefs.getString(key, null)?.let { value ->
                val assoc = (cipher as DataCipher)
                // Falls back to defValue both when the key is absent and when the cipher returns
                // null.
                assoc.encrypt(key, value) ?: defValue
            } ?: defValue

            else -> {
                getOrMigrate(key, defValue, SharedPreferences::getString) { editor, value ->
                    editor.putString(key, value)
                }
            }
        }
    }

    override fun getStringSet(key: String?, defValues: MutableSet<String>?): Set<String>? {
        return when (mode) {
            0 -> prefs.getString(key, null)
                ?.let {
                    val assoc = (cipher as DataCipher)
                    // Splits on commas, so a stored "a,b" reads back as {a, b}; an empty result
                    // falls back to defValues.
                    assoc.encrypt(key, it)?.split(",")?.toSet()
                        ?: emptySet()
                }
                ?.takeIf { it.isNotEmpty() } ?: defValues

            else -> {
                getOrMigrate(key, defValues, SharedPreferences::getStringSet) { editor, value ->
                    editor.putStringSet(key, value)
                }
            }
        }
    }

    override fun getInt(key: String?, defValue: Int): Int {

        return when (mode) {
            0 -> prefs.getString(key, null)?.let { value ->
                val assoc = (cipher as DataCipher)
                // Example: a cipher result of "42" gives 42, while "4.2" or a null result gives
                // defValue.
                assoc.encrypt(key, value)?.toIntOrNull()
            } ?: defValue

            else -> {
                getOrMigrate(key, defValue, SharedPreferences::getInt) { editor, value ->
                    editor.putInt(key, value)
                }
            }
        }
    }

    override fun getLong(key: String?, defValue: Long): Long {
        return when (mode) {
            0 -> prefs.getString(key, null)?.let { value ->
                val assoc = (cipher as DataCipher)
                assoc.encrypt(key, value)?.toLongOrNull()
            } ?: defValue

            else -> {
                getOrMigrate(key, defValue, SharedPreferences::getLong) { editor, value ->
                    editor.putLong(key, value)
                }
            }
        }
    }

    override fun getFloat(key: String?, defValue: Float): Float {
        return when (mode) {
            0 -> prefs.getString(key, null)?.let { value ->
                val assoc = (cipher as DataCipher)
                assoc.encrypt(key, value)?.toFloatOrNull()
            } ?: defValue

            else -> {
                getOrMigrate(
                    key,
                    defValue,
                    SharedPreferences::getFloat
                ) { editor, value ->
                    editor.putFloat(key, value)
                }
            }
        }
    }

    override fun getBoolean(key: String?, defValue: Boolean): Boolean {

        return when (mode) {
            0 -> prefs.getString(key, null)?.let { value ->
                val assoc = (cipher as DataCipher)
                // Only the exact strings "true" and "false" parse; anything else, such as "TRUE",
                // yields defValue.
                assoc.encrypt(key, value)?.toBooleanStrictOrNull()
            } ?: defValue

            else -> {
                getOrMigrate(
                    key,
                    defValue,
                    SharedPreferences::getBoolean
                ) { editor, value ->
                    editor.putBoolean(key, value)
                }
            }
        }
    }

    override fun contains(key: String?): Boolean {
        return when (mode) {
            0 -> prefs.contains(key)
            else -> {
                // Checks the destination's underlying store first and then the plain store; an
                // exception from the first check is recorded and counted as absent.
                val newlyEncryptedKeyExists = runCatching {
                    (cipher as EncryptedSharedPreferences).prefs.contains(key)
                }.onFailure {
                    (listeners as Crashlytics).recordException(
                        EncryptedSharedPrefsAccessException(
                            it
                        )
                    )
                }
                return newlyEncryptedKeyExists.getOrDefault(false) || prefs.contains(key)
            }
        }
    }

    override fun edit(): SharedPreferences.Editor {
        // In mode 1, all writes go to the destination and never to the plain store.
        return when (mode) {
            0 -> {
                EncryptedEditor(
                    this,
                    cipher as DataCipher,
                    prefs.edit()
                )
            }
            else -> (cipher as EncryptedSharedPreferences).edit()
        }
    }

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        // Mode 0 listeners are kept for EncryptedEditor to call after commit or apply; mode 1
        // forwards them to the destination.
        when (mode) {
            0 -> (listeners as MutableList<SharedPreferences.OnSharedPreferenceChangeListener>).add(
                listener
            )

            else -> (cipher as EncryptedSharedPreferences).registerOnSharedPreferenceChangeListener(
                listener
            )
        }
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        when (mode) {
            0 -> (listeners as MutableList<SharedPreferences.OnSharedPreferenceChangeListener>).remove(
                listener
            )

            else -> (cipher as EncryptedSharedPreferences).unregisterOnSharedPreferenceChangeListener(
                listener
            )
        }
    }

    /**
     * Reads a key in mode 1. The destination is checked first, so a value already moved wins over
     * a stale plain copy. Otherwise the plain value is read, removed from the plain store, written
     * to the destination through its editor, and returned. Example: getInt("n", 0), with only the
     * plain store holding 5, returns 5, and the next call finds 5 in the destination. A null key
     * or a missing key yields defValue, and so does any exception, after it is recorded.
     */
    private fun <T> getOrMigrate(
        key: String?,
        defValue: T,
        getFromPrefs: SharedPreferences.(String, T) -> T,
        putToNewEditor: (SharedPreferences.Editor, T) -> SharedPreferences.Editor
    ): T {
        val getResult = runCatching {
            val c = cipher as EncryptedSharedPreferences
            if (key != null && c.prefs.contains(key)) {
                return@runCatching c.getFromPrefs(key, defValue)
            } else if (key != null && prefs.contains(key)) {
                val oldValue = prefs.getFromPrefs(key, defValue)

                //Remove key from old prefs
                prefs.edit().remove(key).apply()

                //Put key to newly encrypted prefs
                putToNewEditor(c.edit(), oldValue).apply()

                return@runCatching oldValue
            }

            return@runCatching defValue
        }.onFailure {
            (listeners as Crashlytics).recordException(EncryptedSharedPrefsAccessException(it))
        }

        return getResult.getOrDefault(defValue)
    }
}
