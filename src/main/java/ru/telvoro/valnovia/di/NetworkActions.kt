package ru.telvoro.valnovia.di

import app.json4.c_2
import retrofit2.mock.BehaviorDelegate
import ru.telvoro.valnovia.data.network.api.RestApi

interface NetworkActions {
    fun getApiService(): c_2
    fun getRestApi(): RestApi
    /**
     * Returns a Retrofit mock BehaviorDelegate, which is used to build simulated API responses.
     */
    fun getMockDelegate(): BehaviorDelegate<*>
}
