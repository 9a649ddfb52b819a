package ru.telvoro.featuretoggle.data.cache

/**
 * Interface for storing and retrieving boolean values.
 */
interface BooleanStorage {

    /**
     * Saves a boolean value associated with the given [key].
     */
    fun putBoolean(key: String, value: Boolean)

    /**
     * Retrieves a boolean value associated with the given [key].
     * Returns `null` if the key does not exist.
     */
    fun get(key: String): Boolean?

    /**
     * Retrieves a boolean value associated with the given [key].
     * If the key does not exist, the value produced by [default] is saved and then returned.
     */
    fun getBooleanOrPut(key: String, default: () -> Boolean): Boolean {
        // Only a missing key (null) calls default, so a stored false is returned as it is. The
        // default runs once and is saved, so later calls skip it.
        return get(key) ?: default().also {
            putBoolean(key, it)
        }
    }

    /**
     * Clears all values in the storage.
     */
    fun clear()
}
