/*
 * Supplies the RestApi and a Retrofit mock BehaviorDelegate whose service type is a wildcard.
 */
package ru.telvoro.ralrator

import retrofit2.mock.BehaviorDelegate
import ru.telvoro.ralrator.data.network.api.RestApi

interface NetworkActions {

    val restApi: RestApi

    val mockDelegate: BehaviorDelegate<*>

}
