/*
 * Chooses what the bottom area shows: a disable button, an enable button or nothing.
 */
package ru.telvoro.gartero.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.broker.BrokerMessage

/**
 * isLoading defaults to false, so a button is only shown in progress when a caller sets it.
 */
sealed class BottomButtonModel {

    @Immutable
    data class DisableButton(
        val buttonText: String,
        val isLoading: Boolean = false,
    ) : BottomButtonModel()

    /**
     * Only the enable variant can carry a BrokerMessage disclaimer, and it is null by default.
     */
    @Immutable
    data class EnableButton(
        val buttonText: String,
        val isLoading: Boolean = false,
        val disclaimer: BrokerMessage? = null,
    ) : BottomButtonModel()

    @Immutable
    data object Nothing : BottomButtonModel()
}
