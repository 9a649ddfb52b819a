/*
 * Immutable Compose state with the same four fields as the success screen params, plus a blank
 * initial value.
 */
package ru.telvoro.velbezo.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class InsuranceSuccessScreenViewState(
    val title: String,
    val subtitle: String?,
    @DrawableRes val iconRes: Int,
    val buttonTitle: String,
) : CoreViewState {

    companion object {

        /**
         * Placeholder with empty texts, no subtitle and icon id 0, which Android never assigns to
         * a real drawable resource.
         */
        val initialState = InsuranceSuccessScreenViewState(
            title = "",
            subtitle = null,
            iconRes = 0,
            buttonTitle = "",
        )

    }

}
