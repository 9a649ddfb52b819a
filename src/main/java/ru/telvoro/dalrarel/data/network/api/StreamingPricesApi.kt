/*
 * Internal interface with no declared methods, so no request can be made through it.
 */
package ru.telvoro.dalrarel.data.network.api

internal interface StreamingPricesApi {
}
