/*
 * Component contract for the me2me feature: it supplies the feature API, the transfer view model
 * and three action objects.
 */
package ru.telvoro.me2me.di.me2me

import ru.telvoro.me2me.A2AActions
import ru.telvoro.me2me.AmountInputActions
import ru.telvoro.me2me.DestinationFragmentActions
import ru.telvoro.me2me.Me2MeApi
import ru.telvoro.me2me.di.SharedDependencies
import transfer3.Me2MeTransferViewModel

/**
 * Extends SharedDependencies, so any implementation must also provide getRestApi, getRouter and
 * getSharedApi.
 */
interface Me2MeFeatureComponent : SharedDependencies {
    fun getMe2MeApi(): Me2MeApi

    fun getMe2MeTransferViewModel(): Me2MeTransferViewModel

    fun getAmountInputActions(): AmountInputActions

    fun getDestinationFragmentActions(): DestinationFragmentActions

    fun getA2AActions(): A2AActions
}
