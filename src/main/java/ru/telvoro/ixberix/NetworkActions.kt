package ru.telvoro.ixberix

import kotlinx.serialization.json.Json
import retrofit2.mock.BehaviorDelegate
import ru.telvoro.ixberix.data.network.api.RestApi

interface NetworkActions {

    /**
     * Доступ к API по работе с банером.
     */
    fun getRestApi(): RestApi

    fun getNetworkConfig(): Json

    /**
     * The star projection leaves the delegated service type unfixed here.
     */
    fun getBehaviorDelegate(): BehaviorDelegate<*>
}
