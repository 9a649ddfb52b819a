/*
 * Declares the receipt feature's dependency contract. It exposes the navigation router, the core
 * dependencies and the receipt API, and builds the view models for the legal receipt and
 * card-to-card receipt screens from their launch parameters.
 */
package ru.telvoro.receipt.di

import ru.telvoro.core.di.CoreComponentDependencies
import ru.telvoro.businessmodel.certificate.C2CReceiptAnalyticParams
import ru.telvoro.businessmodel.certificate.LegalReceiptParams
import ru.telvoro.receipt.ReceiptApi
import ru.telvoro.receipt.presentation.navigation.Router
import receipt.c2c.viewmodel.C2CReceiptSelectionViewModel
import receipt.c2c.viewmodel.LegalReceiptViewModel

interface ReceiptComponent {

    val router: Router

    fun getCoreDependencies(): CoreComponentDependencies

    fun createLegalReceiptComponent(legalReceiptParams: LegalReceiptParams): LegalReceiptViewModel

    /**
     * All three arguments are nullable, so callers may leave any of them out.
     */
    fun createC2CReceiptComponent(
        senderCardReceipt: String?,
        receiverCardReceipt: String?,
        c2cReceiptAnalyticParams: C2CReceiptAnalyticParams?
    ): C2CReceiptSelectionViewModel

    fun getReceiptApi(): ReceiptApi
}
