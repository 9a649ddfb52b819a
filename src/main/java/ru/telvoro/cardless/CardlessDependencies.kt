/*
 * Lists what the cardless module takes from its host: five FeatureActionsHub providers and one
 * AmountInputDelegate, each supplied through its own method.
 */
package ru.telvoro.cardless

import bridge.AmountInputDelegate
import app.bridge3.FeatureActionsHub

interface CardlessDependencies {
    fun mainActionsHub(): FeatureActionsHub

    fun defaultActionsHub(): FeatureActionsHub

    fun sharedActionsHub(): FeatureActionsHub

    fun commonActionsHub(): FeatureActionsHub

    fun featureActionsHub(): FeatureActionsHub

    fun amountInputDelegate(): AmountInputDelegate
}
