/*
 * Declares three accessors returning the common api, navigation and logger objects.
 */
package ru.telvoro.pelbezo

import app.bridge3.PremiumActionsImpl
import app.bridge3.PremiumAppActions

interface PelbeZoDependencies {

    fun getCommonApi(): PremiumActionsImpl

    fun getNavigation(): PremiumAppActions

    fun getLogger(): PremiumActionsImpl
}
