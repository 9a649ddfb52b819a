/*
 * Declares six parameterless, non-suspending Boolean flags, each queried by its own method.
 */
package ru.telvoro.mainv2

interface ConfigActions {

    fun isSubscriptionEnabled(): Boolean

    fun isBannersEnabled(): Boolean

    fun isStoriesEnabled(): Boolean

    fun isPremiumEnabled(): Boolean

    fun isAdventEnabled(): Boolean

    fun isBraviTroEnabled(): Boolean

}
