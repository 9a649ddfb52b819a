/*
 * Three FeatureActionsProvider handles the receipt module reads, named for the core api, utils and
 * navigation.
 */
package ru.telvoro.receipt

import app.bridge3.FeatureActionsProvider

internal interface ReceiptDependencies {

    val coreApi: FeatureActionsProvider
    val coreUtils: FeatureActionsProvider
    val coreNavigation: FeatureActionsProvider
}
