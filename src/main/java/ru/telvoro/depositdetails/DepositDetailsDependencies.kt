/*
 * Declares six read-only dependency properties: four of type AppDependencies11 and two of type
 * BraviTroDependencies.
 */
package ru.telvoro.depositdetails

import app.bridge3.AppDependencies11
import app.norromex.BraviTroDependencies

interface DepositDetailsDependencies {
    val featureApiM: AppDependencies11
    val featureApiR: BraviTroDependencies
    val featureApiI: AppDependencies11
    val featureApiQ: BraviTroDependencies
    val featureApiP: AppDependencies11
    val featureApiG: AppDependencies11
}
