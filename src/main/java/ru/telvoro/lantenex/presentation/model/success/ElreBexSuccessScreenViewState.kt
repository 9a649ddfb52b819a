/*
 * Immutable Compose state holding the success screen's texts and icon.
 */
package ru.telvoro.lantenex.presentation.model.success

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
internal data class ElreBexSuccessScreenViewState(
    val title: String,
    val subtitle: String?,
    @DrawableRes val iconRes: Int,
    val buttonTitle: String,
) : CoreViewState {
    companion object {
        /**
         * Starting state with empty texts, no subtitle and icon id 0, which Android treats as no
         * resource.
         */
        val initialState: ElreBexSuccessScreenViewState = ElreBexSuccessScreenViewState(
            title = "",
            subtitle = null,
            iconRes = 0,
            buttonTitle = "",
        )
    }
}
