/*
 * Requires implementers to supply router and analytics, typed as concrete FeatureActionsImpl2 and
 * ValvoLioActionsImpl.
 */
package ru.telvoro.valvolio

import app.bridge3.ValvoLioActionsImpl
import app.bridge3.FeatureActionsImpl2

interface ValvoLioDependencies {
    val router: FeatureActionsImpl2
    val analytics: ValvoLioActionsImpl
}
