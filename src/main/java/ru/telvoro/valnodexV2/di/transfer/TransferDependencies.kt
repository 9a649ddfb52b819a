/*
 * Supplies three ActionsRouter2 providers, for contacts, limits and config, and one
 * TransferFormsActions network provider.
 */
package ru.telvoro.valnodexV2.di.transfer

import app.bridge3.ActionsRouter2
import app.bridge3.TransferFormsActions

interface TransferDependencies {

    val contactsProvider: ActionsRouter2

    val limitsProvider: ActionsRouter2

    val configProvider: ActionsRouter2

    val networkProvider: TransferFormsActions
}
