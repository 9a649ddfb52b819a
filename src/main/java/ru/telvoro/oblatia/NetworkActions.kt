/*
 * Exposes the REST API for broker messages and notes, plus a factory that builds a component from
 * an Android Context.
 */
package ru.telvoro.oblatia

import android.content.Context
import mortgage.OpenMortgageComponent2
import ru.telvoro.oblatia.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi

    fun createClient(context: Context): OpenMortgageComponent2
}
