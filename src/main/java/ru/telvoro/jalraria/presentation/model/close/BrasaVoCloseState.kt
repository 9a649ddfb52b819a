package ru.telvoro.jalraria.presentation.model.close

import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Every field has a default, so BrasaVoCloseState() is a valid starting state with the close
 * button not loading.
 */
@Immutable
data class BrasaVoCloseState(
    val title: BrokerMessage? = null,
    val description: BrokerMessage? = null,
    val closeButtonTitle: BrokerMessage? = null,
    val cancelButtonTitle: BrokerMessage? = null,
    val successTitle: BrokerMessage? = null,
    val successDescription: BrokerMessage? = null,
    val isCloseButtonLoading: Boolean = false,
) : CoreViewState
