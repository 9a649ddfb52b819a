/*
 * Collects sixteen card-feature dependencies into one injectable interface whose property types
 * are broad bridge types. Several roles share a type: CardFlowActions backs five properties and
 * FeatureActionsHub backs eight. A consumer therefore cannot tell from the type alone which role
 * it holds.
 */
package ru.telvoro.tortezo

import app.bridge3.CardFlowActions
import app.bridge3.TorteZoActions2
import app.bridge3.ChatNavBridge
import app.bridge3.DadataActionsImpl8
import app.bridge3.FeatureActionsHub

interface TorteZoDependencies {
    /**
     * Only property typed as TorteZoActions2.
     */
    val cardResourcesDependency: TorteZoActions2
    val cardSettingsDependency: CardFlowActions
    val cardAnalyticsDependency: ChatNavBridge
    val cardStorageDependency: CardFlowActions
    val cardRouterDependency: FeatureActionsHub
    val cardDialogDependency: FeatureActionsHub
    val cardNetworkDependency: CardFlowActions
    val cardConfigDependency: DadataActionsImpl8
    val cardLocationDependency: FeatureActionsHub
    val cardDadataDependency: FeatureActionsHub
    val cardProductsDependency: FeatureActionsHub
    val cardMapDependency: CardFlowActions
    val cardSuccessDependency: FeatureActionsHub
    val cardPdfDependency: FeatureActionsHub
    val cardDeliveryDependency: CardFlowActions
    val cardOrderDependency: FeatureActionsHub
}
