/*
 * Exposes two accessors from one component, returning a TransferSenderRecipientViewModel and a
 * TransferSenderRecipientApi respectively.
 */
package ru.telvoro.torretec.di

import app.amountinput.flow.TransferSenderRecipientViewModel
import ru.telvoro.torretec.api.TransferSenderRecipientApi

interface TransferSenderRecipientComponent {
    fun getTransferSenderRecipientDeps(): TransferSenderRecipientViewModel
    fun getTransferSenderRecipientApi(): TransferSenderRecipientApi
}
