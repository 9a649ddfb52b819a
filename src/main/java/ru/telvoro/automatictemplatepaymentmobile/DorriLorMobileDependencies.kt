/*
 * Declares the two FeatureActionsHub2 instances the module requires: core and storage.
 */
package ru.telvoro.automatictemplatepaymentmobile

import app.bridge3.FeatureActionsHub2

interface DorriLorMobileDependencies {

    fun coreApi(): FeatureActionsHub2

    fun storageApi(): FeatureActionsHub2

}
