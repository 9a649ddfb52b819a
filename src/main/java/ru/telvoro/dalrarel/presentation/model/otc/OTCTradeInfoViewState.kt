/*
 * Screen state for OTC trade info: a required mode, plus title and description messages that have
 * defaults, so only mode must be given.
 */
package ru.telvoro.dalrarel.presentation.model.otc

import androidx.compose.runtime.Immutable
import app.broker.model.OtcInfoMode
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Marked for Compose as immutable, so an equal state can let recomposition be skipped.
 */
@Immutable
data class OTCTradeInfoViewState(
    val mode: OtcInfoMode,
    val title: BrokerMessage = BrokerMessage(""),
    val description: BrokerMessage = BrokerMessage(""),
) : CoreViewState
