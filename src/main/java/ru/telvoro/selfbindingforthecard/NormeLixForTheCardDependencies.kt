/*
 * Groups dependencies as read-only properties: four typed FeatureActionsHub3 and cardRepository
 * typed ChatTabAction, all supplied by implementations.
 */
package ru.telvoro.selfbindingforthecard

import app.bridge3.ChatTabAction
import app.bridge3.FeatureActionsHub3

internal interface NormeLixForTheCardDependencies {

    val analytics: FeatureActionsHub3

    val router: FeatureActionsHub3

    val featureActions: FeatureActionsHub3

    val cardRepository: ChatTabAction

    val navigator: FeatureActionsHub3
}
