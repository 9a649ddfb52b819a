/*
 * Collects writes for a SharedPreferences edit, turns each value into a string, passes it through
 * the DataCipher's decrypt with its key, and stages the result on the wrapped editor. It records
 * which keys were written, so that a pending clear spares them and so that listeners kept by the
 * owning EncryptedSharedPreferences hear about each one. Put, remove and clear only stage changes
 * until commit or apply runs.
 */
package dispatch

import android.content.SharedPreferences
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import ru.telvoro.security.infrastructure.prefs.DataCipher

internal class EncryptedEditor(
    private val encryptedSharedPreferences: EncryptedSharedPreferences,
    private val dataCypher: DataCipher,
    private val editor: SharedPreferences.Editor,
) : SharedPreferences.Editor {

    /**
     * Keys put through this editor, in order and with duplicates kept, so a key put twice is
     * reported to listeners twice.
     */
    private val changedKeys = CopyOnWriteArrayList<String?>()
    private val clearRequested = AtomicBoolean(false)

    /**
     * Removes every stored key except those written in this edit, so the new values survive
     * whether clear came before or after the puts; getAndSet resets the flag so the sweep runs
     * once per request.
     */
    private fun applyPendingClear() {
        if (clearRequested.getAndSet(false)) {
            encryptedSharedPreferences.all.keys.forEach { key ->
                if (key !in changedKeys) {
                    editor.remove(key)
                }
            }
        }
    }

    private fun putEncryptedString(key: String?, value: String?) {
        // A null value stays null and is staged as a null string, while a non-null value whose
        // cipher result is null is dropped and not recorded.
        val decrypted = value?.let { dataCypher.decrypt(key, it) }
        if (value != null && decrypted == null) {
            return
        }

        changedKeys += key
        editor.putString(key, decrypted)
    }

    private fun notifyListeners() {
        (encryptedSharedPreferences.listeners as List<SharedPreferences.OnSharedPreferenceChangeListener>).forEach { listener ->
            changedKeys.forEach { changedKey ->
                listener.onSharedPreferenceChanged(encryptedSharedPreferences, changedKey)
            }
        }
    }

    override fun putString(key: String?, value: String?): SharedPreferences.Editor {
        putEncryptedString(key, value)
        return this
    }

    override fun putStringSet(key: String?, value: MutableSet<String>?): SharedPreferences.Editor {
        // A set such as {"a","b"} is stored as the single string "a,b".
        putEncryptedString(key, value?.joinToString(separator = ",", prefix = "", postfix = ""))
        return this
    }

    override fun putInt(key: String?, value: Int): SharedPreferences.Editor {
        putEncryptedString(key, value.toString())
        return this
    }

    override fun putLong(key: String?, value: Long): SharedPreferences.Editor {
        putEncryptedString(key, value.toString())
        return this
    }

    override fun putFloat(key: String?, value: Float): SharedPreferences.Editor {
        putEncryptedString(key, value.toString())
        return this
    }

    override fun putBoolean(key: String?, value: Boolean): SharedPreferences.Editor {
        putEncryptedString(key, value.toString())
        return this
    }

    override fun remove(key: String?): SharedPreferences.Editor {
        editor.remove(key)
        // Dropping the key from the recorded list means a pending clear will also remove it.
        changedKeys.remove(key)
        return this
    }

    override fun clear(): SharedPreferences.Editor {
        clearRequested.set(true)
        return this
    }

    override fun commit(): Boolean {
        applyPendingClear()
        return try {
            editor.commit()
        } finally {
            notifyListeners()
            changedKeys.clear()
        }
    }

    override fun apply() {
        applyPendingClear()
        editor.apply()
        notifyListeners()
    }

}
