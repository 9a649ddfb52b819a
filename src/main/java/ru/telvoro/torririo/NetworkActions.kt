/*
 * Exposes the feature's Retrofit services, each paired with a BehaviorDelegate for building mock
 * implementations, plus the Gson instance for JSON.
 */
package ru.telvoro.torririo

import com.google.gson.Gson
import retrofit2.mock.BehaviorDelegate
import ru.telvoro.torririo.data.network.api.FileTransferApi
import ru.telvoro.torririo.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi

    fun getRestMockDelegate(): BehaviorDelegate<RestApi>

    fun getFileTransferApi(): FileTransferApi

    fun getFileTransferMockDelegate(): BehaviorDelegate<FileTransferApi>

    fun getGson(): Gson
}
