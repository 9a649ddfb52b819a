/*
 * Models the support screen as one of three states: loading, error, or content carrying a
 * BrokerSupportModel.
 */
package ru.telvoro.zalvoria.presentation.model.support

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed class BrokerSupportViewState : CoreViewState {

    @Immutable
    data object Loading : BrokerSupportViewState()

    @Immutable
    data object Error : BrokerSupportViewState()

    @Immutable
    data class Content(
        val model: BrokerSupportModel,
    ) : BrokerSupportViewState()

}
