package ru.telvoro.brararel

import app.bridge3.FeatureActionsProvider

/**
 * Used libraries from other modules and feature.
 *
 * Put interfaces from other modules of repository for feat
 */
interface BraraRelDependencies {

    /**
     * All five providers return the same FeatureActionsProvider type, so only the method called
     * tells them apart.
     */
    fun provideAmplitudeActions(): FeatureActionsProvider

    fun provideFeedbackSendActions(): FeatureActionsProvider

    fun provideMarketApplicationIdActions(): FeatureActionsProvider

    fun provideNetworkActions(): FeatureActionsProvider

    fun provideConfig(): FeatureActionsProvider
}
