/*
 * Declares a subscription-active flag that can be read and written. It also declares two
 * tooltip-shown flags that can only be set through this interface.
 */
package ru.telvoro.galrodex.infrastructure.preferences

interface GalroDexPreferences {

    fun isSubscriptionActive(): Boolean

    fun setSubscriptionActive(isActive: Boolean)

    fun isSubscriptionInProfileTooltipShown(): Boolean

    fun setSubscriptionInProfileTooltipShown()

    fun isSubscriptionChooseAccountTooltipShown(): Boolean

    fun setSubscriptionChooseAccountTooltipShown()
}
