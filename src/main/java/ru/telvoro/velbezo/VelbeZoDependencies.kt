/*
 * Lists what the feature takes from its host: six getters return AppActionsImpl3, and the config
 * getter returns InsuranceAppActions.
 */
package ru.telvoro.velbezo

import app.bridge3.AppActionsImpl3
import app.bridge3.InsuranceAppActions

public interface VelbeZoDependencies {
    public fun getProfileApi(): AppActionsImpl3

    public fun getConfigApi(): InsuranceAppActions

    public fun getAnalyticsApi(): AppActionsImpl3

    public fun getDocumentApi(): AppActionsImpl3

    public fun getAccountApi(): AppActionsImpl3

    public fun getPaymentApi(): AppActionsImpl3

    public fun getCardApi(): AppActionsImpl3
}
