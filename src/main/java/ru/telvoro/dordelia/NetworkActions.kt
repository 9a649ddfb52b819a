package ru.telvoro.dordelia

import retrofit2.mock.BehaviorDelegate

import serialization3.ApiClient

import ru.telvoro.dordelia.data.network.api.RestApi

interface NetworkActions {

    fun getClient(): ApiClient
    /**
     * Retrofit mock delegate that serves canned responses instead of network calls.
     */
    fun getMockDelegate(): BehaviorDelegate<Any>
    fun getRestApi(): RestApi
}
