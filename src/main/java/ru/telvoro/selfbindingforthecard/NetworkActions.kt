/*
 * Supplies the RestApi used for the activation check and bind requests.
 */
package ru.telvoro.selfbindingforthecard

import ru.telvoro.selfbindingforthecard.data.network.api.RestApi

internal interface NetworkActions {

    fun getRestApi(): RestApi
}
