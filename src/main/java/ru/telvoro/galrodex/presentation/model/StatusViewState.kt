/*
 * Holds what a status screen shows: title, optional subtitle, drawable icon and its style, and
 * button label.
 */
package ru.telvoro.galrodex.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewState

@Stable
interface StatusViewState : CoreViewState {

    /**
     * Subtitle alone is optional and defaults to null.
     */
    data class Data(
        val title: String,
        val subtitle: String? = null,
        @param:DrawableRes val iconRes: Int,
        val buttonTitle: String,
        val iconStyle: StatusScreenParams.IconStyle,
    ) : StatusViewState
}
