/*
 * Models the transaction details screen as a closed set of fifteen variants, each holding the
 * ordered list of adapter items to render. Every variant carries the same payload, so the variant
 * type alone tells consumers which kind of transaction the screen shows, and an exhaustive when
 * can branch on it.
 */
package ru.telvoro.dorlevan.presentation.model.transactiondetails

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * The property is open so each data class can redeclare it in its own constructor. That makes the
 * list part of each subclass's generated equals, hashCode, toString and copy, while the same list
 * is also passed up to the base.
 */
sealed class TransactionDetailsScreenModel(open val uiScreenModels: List<DelegateAdapter.ItemType>) {

    /**
     * Two different variants holding identical lists are never equal, because generated data class
     * equality also requires the other object to be the same subclass.
     */
    data class DefaultScreen(override val uiScreenModels: List<DelegateAdapter.ItemType>) : TransactionDetailsScreenModel(uiScreenModels)

    data class IncompleteScreen(override val uiScreenModels: List<DelegateAdapter.ItemType>) : TransactionDetailsScreenModel(uiScreenModels)

    data class CardScreen(override val uiScreenModels: List<DelegateAdapter.ItemType>) : TransactionDetailsScreenModel(uiScreenModels)

    data class C2CScreen(override val uiScreenModels: List<DelegateAdapter.ItemType>) : TransactionDetailsScreenModel(uiScreenModels)

    data class TransfersScreen(override val uiScreenModels: List<DelegateAdapter.ItemType>) : TransactionDetailsScreenModel(uiScreenModels)

    data class A3Screen(override val uiScreenModels: List<DelegateAdapter.ItemType>) : TransactionDetailsScreenModel(uiScreenModels)

    data class PuhRaifScreen(override val uiScreenModels: List<DelegateAdapter.ItemType>) : TransactionDetailsScreenModel(uiScreenModels)

    data class TransfersLegalScreen(override val uiScreenModels: List<DelegateAdapter.ItemType>) : TransactionDetailsScreenModel(uiScreenModels)

    data class TransfersForeignScreen(override val uiScreenModels: List<DelegateAdapter.ItemType>) : TransactionDetailsScreenModel(uiScreenModels)

    data class BrokerMoneyInOutScreen(override val uiScreenModels: List<DelegateAdapter.ItemType>) : TransactionDetailsScreenModel(uiScreenModels)

    data class CylaFenScreen(override val uiScreenModels: List<DelegateAdapter.ItemType>) : TransactionDetailsScreenModel(uiScreenModels)

    data class LoanScreen(override val uiScreenModels: List<DelegateAdapter.ItemType>) : TransactionDetailsScreenModel(uiScreenModels)

    data class SbpScreen(override val uiScreenModels: List<DelegateAdapter.ItemType>) : TransactionDetailsScreenModel(uiScreenModels)

    data class CashbackScreen(override val uiScreenModels: List<DelegateAdapter.ItemType>) : TransactionDetailsScreenModel(uiScreenModels)

    /**
     * Adding a variant here makes every exhaustive when over this sealed type fail to compile
     * until it handles the new case.
     */
    data class PaymentServiceScreen(override val uiScreenModels: List<DelegateAdapter.ItemType>) : TransactionDetailsScreenModel(uiScreenModels)

}
