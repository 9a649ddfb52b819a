/*
 * Gives access to the OrcApi instance used for network calls.
 */
package ru.telvoro.carddetailscommon

import ru.telvoro.carddetailscommon.data.network.api.OrcApi

interface NetworkActions {
    fun getOrcApi(): OrcApi
}
