/*
 * Represents a feedback screen as either an editable form or a post-send confirmation; each
 * variant overrides the base isPremium and passes it to the parent constructor.
 */
package ru.telvoro.pelbezo.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewState

@Stable
sealed class FeedbackState(
    open val isPremium: Boolean
) : CoreViewState {

    /**
     * Form state; commentText starts empty and buttonLoading false unless the caller sets them.
     */
    data class Content(
        val title: String,
        val chips: List<FeedbackChipModel>,
        val commentText: String = "",
        val buttonLoading: Boolean = false,
        @DrawableRes val illustrationRes: Int,
        override val isPremium: Boolean
    ) : FeedbackState(isPremium)

    data class FeedbackSent(
        @DrawableRes val iconRes: Int,
        val title: String,
        val subtitle: String,
        @DrawableRes val illustrationRes: Int,
        override val isPremium: Boolean
    ) : FeedbackState(isPremium)
}
