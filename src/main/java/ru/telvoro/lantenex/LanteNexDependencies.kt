/*
 * Dependencies the feature receives from outside. networkApi and resourceProvider are declared
 * with the same type, AppActionsBridge.
 */
package ru.telvoro.lantenex

import app.bridge3.AppActionsBridge
import app.bridge3.InsuranceActionsImpl
import app.bridge3.InsuranceAppActions2

interface LanteNexDependencies {
    val networkApi: AppActionsBridge
    val analyticsDependency: InsuranceActionsImpl
    val resourceProvider: AppActionsBridge
    val uiKit: InsuranceAppActions2
}
