/*
 * Outbound actions for opening details, placing an order and closing, with every identifier passed
 * as a string.
 */
package ru.telvoro.rcapitalstorefrontv2

interface TorraVanActions {
    fun openDetails(productId: String, productType: String, productName: String, title: String)
    fun openOrder(productId: String, productType: String, currency: String)
    fun close()
}
