/*
 * Lists what a host must supply to the feature: nine getters each return a FeatureActionsHub, so
 * callers receive the same hub type whichever action set they ask for. Amount input alone comes as
 * the concrete AmountInputActionsImpl.
 */
package ru.telvoro.zallelix.di

import app.bridge3.FeatureActionsHub
import app.bridge3.AmountInputActionsImpl

public interface ZalleLixDependencies {
    public fun getCoreNetwork(): FeatureActionsHub

    public fun getAmplitudeActions(): FeatureActionsHub

    public fun getBannerActions(): FeatureActionsHub

    public fun getConfigActions(): FeatureActionsHub

    public fun getAmountInputActions(): AmountInputActionsImpl

    public fun getDeepLinkActions(): FeatureActionsHub

    public fun getMelriNexActions(): FeatureActionsHub

    public fun getMyTrackerActions(): FeatureActionsHub

    public fun getPdfActions(): FeatureActionsHub

    public fun getGalroDexActions(): FeatureActionsHub
}
