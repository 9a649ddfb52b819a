/*
 * View state for a result screen with two variants: a success carrying resolved title text and
 * info cells, or an error described only by drawable and string resource ids.
 */
package ru.telvoro.alledex.presentation.model.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.alledex.presentation.model.ResultScreenModel

@Immutable
internal sealed class ResultScreenState : CoreViewState {
    data class Success(
        @DrawableRes val iconId: Int,
        val title: String,
        val cells: List<ResultScreenModel.SuccessScreenModel.InfoCell>,
        val changeUrl: String?,
        val isStatusScreen: Boolean,
    ) : ResultScreenState()

    data class Error(
        @DrawableRes val iconId: Int,
        @StringRes val titleId: Int,
        @StringRes val subtitleId: Int,
        @StringRes val buttonTextId: Int,
    ) : ResultScreenState()
}
