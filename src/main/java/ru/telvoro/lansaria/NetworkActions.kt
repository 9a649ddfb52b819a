/*
 * Requires implementers to expose one read-only NtbGatewayRestApi through a property.
 */
package ru.telvoro.lansaria

import ru.telvoro.lansaria.data.network.ntbgatewayapi.NtbGatewayRestApi

interface NetworkActions {

    val ntbGatewayRestApi: NtbGatewayRestApi
}
