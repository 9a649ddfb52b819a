package ru.telvoro.ixberix

import app.json4.c_2
import retrofit2.mock.BehaviorDelegate
import ru.telvoro.ixberix.data.network.api.RestApi

interface NetworkActions {

    /**
     * Доступ к API по работе с банером.
     */
    fun getRestApi(): RestApi

    fun getNetworkConfig(): c_2

    /**
     * The star projection leaves the delegated service type unfixed here.
     */
    fun getBehaviorDelegate(): BehaviorDelegate<*>
}
