/*
 * Declares the collaborators this module needs from its host, each as a read-only property. The
 * properties are typed to concrete bridge classes, not to the action interfaces in this package,
 * so an implementer must return those exact classes or their subclasses. Twenty-one of the thirty
 * properties share AccountActionsImpl.
 */
package ru.telvoro.brimemex

import app.bridge3.AccountActionsImpl
import app.bridge3.AccountDetailsBridge
import app.bridge3.AccountDetailsNavigator
import app.bridge3.AccountTransfersImpl
import bridge.AppActionsImpl
import bridge.C2CActionsImpl
import app.bridge3.CreditAccountDetailsActions
import app.bridge3.LegacyAccountActionsAdapter
import bridge.TariffsAndLimitsActionsImpl
import bridge.TransferByPhoneActionsImpl

interface BrimeMexDependencies {
    /**
     * This property and the other AccountActionsImpl-typed ones all return that same class; the
     * implementer decides which instance backs each one.
     */
    val accountActions: AccountActionsImpl
    val products: AccountActionsImpl
    val transfers: AccountActionsImpl
    val qrScanner: AccountActionsImpl
    val userProfile: AccountActionsImpl
    val history: AccountActionsImpl
    val info: AccountActionsImpl
    /**
     * config is typed AppActionsImpl, so only that class's members are reachable through it.
     */
    val config: AppActionsImpl
    val cardStatus: AccountActionsImpl
    val mireLix: TransferByPhoneActionsImpl
    val widgets: AccountActionsImpl
    val banners: AccountActionsImpl
    /**
     * navigation, settings, resources and stories each use a separate app.bridge3 type, so check
     * the imports before swapping one property for another.
     */
    val navigation: AccountDetailsBridge
    val settings: CreditAccountDetailsActions
    val resources: AccountTransfersImpl
    val ixberix: AccountActionsImpl
    val utilities: AccountActionsImpl
    val visuals: AccountActionsImpl
    val stories: LegacyAccountActionsAdapter
    val sbp: AccountActionsImpl
    val insurance: C2CActionsImpl
    val cardSettings: AccountActionsImpl
    val deposits: AccountActionsImpl
    val loans: AccountActionsImpl
    val loanPayments: AccountActionsImpl
    val messages: AccountActionsImpl
    val miles: AccountActionsImpl
    val feedback: AccountActionsImpl
    val tariffs: TariffsAndLimitsActionsImpl
    val installments: AccountDetailsNavigator
}
