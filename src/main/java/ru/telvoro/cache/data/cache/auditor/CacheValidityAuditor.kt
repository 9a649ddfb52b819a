package ru.telvoro.cache.data.cache.auditor

/**
 * [CacheValidityAuditor] - is a key-value queue with validity for each entry.
 * Each entry may contain [validityKey] depending on implementation [K]. You should check
 * [validityKey] validity for its value every time before trying to get it from cache.
 * If [validityKey] is invalid it will be considered like [value] for the key is invalid
 */
interface CacheValidityAuditor<K> {
    /**
     * [validityKey] is a key for comparison current time in some time zone
     * and check if the value under the key is valid.
     */
    val validityKey: K

    /**
     * [value] for the [validityKey] that should be checked during validation process in [isValid]
     */
    val value: Any?

    /**
     * Compare current device time with [validityKey] timestamp.
     * @return true if current time before the time in [validityKey], otherwise return false.
     */
    fun isValid(key: K): Boolean
}
