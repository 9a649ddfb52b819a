/*
 * Declares the dependencies an implementer supplies: a Gson instance, the RestApi client and a
 * Retrofit mock BehaviorDelegate.
 */
package ru.telvoro.dadata

import com.google.gson.Gson

import retrofit2.mock.BehaviorDelegate

import ru.telvoro.dadata.data.network.api.RestApi

interface DadataDependencies {
    fun getGson() : Gson
    fun getRestApi() : RestApi
    fun getMockDelegate(): BehaviorDelegate<*>
}
