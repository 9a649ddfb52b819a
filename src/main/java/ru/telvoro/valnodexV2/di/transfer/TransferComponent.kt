/*
 * Exposes the transfer screen's view model, its Compose content, an integer field limit and two
 * action sets, plus a factory that builds a FastPayWarningViewModel from an adjusted BigDecimal
 * amount.
 */
package ru.telvoro.valnodexV2.di.transfer

import app.amount2.FastPayWarningViewModel
import app.amount2.TransferViewModel

import java.math.BigDecimal

import ru.telvoro.valnodexV2.TorreTecActions
import ru.telvoro.valnodexV2.ZaldeMexActions
import ru.telvoro.valnodexV2.presentation.ui.compose.transfer.TransferScreenContent

interface TransferComponent {

    val transferStateStore: TransferViewModel

    val transferScreen: TransferScreenContent

    val fieldLimit: Int

    val limitsActions: ZaldeMexActions

    val torreTecActions: TorreTecActions

    fun createAmountStep(adjustedAmount: BigDecimal): FastPayWarningViewModel
}
