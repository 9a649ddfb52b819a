/*
 * Supplies the EcomApi whose calls set and check card PINs.
 */
package ru.telvoro.cardpinv2

import ru.telvoro.cardpinv2.data.network.api.ecom.EcomApi

interface NetworkActions {
   fun getEcomApi(): EcomApi
}
