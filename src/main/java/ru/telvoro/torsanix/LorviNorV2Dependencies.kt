/*
 * Supplies a storage object and two FeatureActionsHub3 values from getters named for IO and main
 * scheduling.
 */
package ru.telvoro.torsanix

import app.bridge3.AppActionsImpl6
import app.bridge3.FeatureActionsHub3

interface LorviNorV2Dependencies {

    fun getStorage(): AppActionsImpl6

    fun getIoScheduler(): FeatureActionsHub3

    fun getMainScheduler(): FeatureActionsHub3
}
