/*
 * Dependency provider supplying the amount input bridge, destination delegate, RestApi, A2A
 * implementation and several action hub getters.
 */
package ru.telvoro.me2me

import app.bridge3.A2AActionsImpl
import app.bridge3.AmountInputBridge
import app.bridge3.DestinationDelegate
import app.bridge3.FeatureActionsHub
import ru.telvoro.me2me.data.network.api.RestApi

interface Me2MeDependencies {
        fun getAmountInputActions(): AmountInputBridge
        fun getDestinationFragmentActions(): DestinationDelegate
        fun getRestApi(): RestApi
        /**
         * The settings, success screen and amplitude getters all return FeatureActionsHub rather
         * than the interfaces named alike in this package.
         */
        fun getSettingsActions(): FeatureActionsHub
        fun getSuccessScreenActions(): FeatureActionsHub
        fun getA2AActions(): A2AActionsImpl
        fun getAmplitudeActions(): FeatureActionsHub
}
