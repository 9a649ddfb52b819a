/*
 * Bundles the action adapters the accruals feature takes from outside. Four properties share the
 * AccrualsActions2 type, so they are told apart only by name.
 */
package ru.telvoro.accruals

import app.bridge3.AccrualsActions2
import app.bridge3.AccrualsDadataActionsAdapter
import app.bridge3.AccrualsManagementBridge
import app.bridge3.SubscriptionPaymentActions

interface AccrualsDependencies {
    val a3Actions: AccrualsActions2
    val dadataActions: AccrualsDadataActionsAdapter
    val managementActions: AccrualsManagementBridge
    val configsActions: AccrualsActions2
    val qrScannerActions: AccrualsActions2
    val paymentActions: SubscriptionPaymentActions
    val storyActions: AccrualsActions2
}
