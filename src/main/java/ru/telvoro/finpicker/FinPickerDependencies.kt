/*
 * Collects the bridge objects the picker feature takes from outside; two of its four properties
 * share the FinPickerBridge type.
 */
package ru.telvoro.finpicker

import app.bridge3.AppActions2
import app.bridge3.CommonWidgetRenderer
import app.bridge3.FinPickerBridge

/**
 * Dependencies for FinPicker and SolroRa
 */
interface FinPickerDependencies {
    val coreDependencies: FinPickerBridge
    val networkDependencies: CommonWidgetRenderer
    val storageDependencies: AppActions2
    val analyticsDependencies: FinPickerBridge
}
