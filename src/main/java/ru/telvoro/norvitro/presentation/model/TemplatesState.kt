/*
 * Holds the immutable view state of the templates screen: the template list plus an optional
 * suggestion and two visibility flags that default to off.
 */
package ru.telvoro.norvitro.presentation.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class TemplatesState(
    val models: List<TemplateModel>,
    val suggestion: SuggestionModel? = null,
    val showTooltip: Boolean = false,
    val showUnblockMoneyCalroRia: Boolean = false
): CoreViewState {

    data class SuggestionModel(
        @param:StringRes val descriptionResId: Int,
        val anchorIndex: Int
    )

    object Initial {
        /**
         * Calling Initial() yields an empty list with every default, so no suggestion, no tooltip
         * and the unblock flag false.
         */
        operator fun invoke(): TemplatesState = TemplatesState(emptyList())
    }
}
