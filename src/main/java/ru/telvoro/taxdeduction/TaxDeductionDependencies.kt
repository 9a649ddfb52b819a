/*
 * Groups three read-only inputs: two ActionsProvider values and one FaqActionsImpl.
 */
package ru.telvoro.taxdeduction

import app.bridge3.ActionsProvider
import app.bridge3.FaqActionsImpl

interface TaxDeductionDependencies {
    val analyticsApi: ActionsProvider
    val navigationApi: ActionsProvider
    val dataProvider: FaqActionsImpl
}
