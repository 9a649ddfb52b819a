/*
 * An empty view state for the sender and recipient transfer screen; it holds no data.
 */
package ru.telvoro.torretec.presentation.model.transfersenderrecipient

import ru.telvoro.core.mvvm.CoreViewState

class TransferSenderRecipientState : CoreViewState
