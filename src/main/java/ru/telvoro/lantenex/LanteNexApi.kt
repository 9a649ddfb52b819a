/*
 * Opens the purchase screen for an insurance type, or the success screen for a lead id.
 */
package ru.telvoro.lantenex

interface LanteNexApi {

    fun openPurchaseScreen(insuranceType: String)

    fun openSuccessScreen(leadId: String)
}
