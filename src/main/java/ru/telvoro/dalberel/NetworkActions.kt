/*
 * Supplies a base URL and a RestApi, and builds a MockingRestApi from a Context.
 */
package ru.telvoro.dalberel

import android.content.Context
import app.onboarding.network.MockingRestApi
import ru.telvoro.dalberel.data.network.api.RestApi

interface NetworkActions {

    fun createClient(context: Context): MockingRestApi

    val baseUrl: String

    val restApi: RestApi
}
