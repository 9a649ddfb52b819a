/*
 * Exposes two boolean switches that callers query about the stories feature.
 */
package ru.telvoro.stories

interface ConfigActions {

    fun isStoriesEnabled(): Boolean

    fun isFeatureEnabled(): Boolean
}
