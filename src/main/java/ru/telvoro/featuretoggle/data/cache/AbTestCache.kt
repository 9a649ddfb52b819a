package ru.telvoro.featuretoggle.data.cache

import ru.telvoro.featuretoggle.AbTest

/**
 * Saves A/B test values from a raw map and reads one back as a String.
 */
interface AbTestCache {
    fun clear()
    fun saveAll(tests: Map<String, Any>)
    fun getValue(feature: AbTest): String
}
