/*
 * Everything the operator profile screen renders, held as one MviView.ViewState snapshot: page
 * stage, operator name and avatar, feedback chips and text, and flags for bot mode, button loader,
 * bottom sheet and back-press handling. The @Immutable annotation tells Compose an instance never
 * changes, so a change means building a new value, for example with the data class copy. The
 * companion supplies a neutral instance for previews.
 */
package ru.telvoro.brivilix3.presentation.operator.viewstate

import androidx.compose.runtime.Immutable
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.presentation.operator.model.OperatorFeedbackType
import ru.telvoro.brivilix3.presentation.operator.model.OperatorProfileState

@Immutable
data class OperatorProfileViewState(
    val pageState: OperatorProfileState,
    val operatorName: String,
    val operatorAvatar: String,
    val feedbackChips: List<ChatViennaChipModel>,
    val feedbackText: String,
    val feedbackType: OperatorFeedbackType,
    val title: String,
    val isBot: Boolean,
    val isButtonLoaderVisible: Boolean,
    val bottomSheetVisible: Boolean,
    val shouldConsumeBackPressed: Boolean,
) : MviView.ViewState {

    /**
     * Each call to previewState builds a new instance, so previews share no state.
     */
    companion object {
        /**
         * State for preview composables: a not-rated page with the given feedback type and avatar,
         * all texts empty and no chips.
         */
        fun previewState(
            feedbackType: OperatorFeedbackType,
            operatorAvatar: String,
        ) = OperatorProfileViewState(
            pageState = OperatorProfileState.NOT_RATED,
            operatorName = "",
            operatorAvatar = operatorAvatar,
            feedbackChips = emptyList(),
            feedbackText = "",
            feedbackType = feedbackType,
            title = "",
            isBot = false,
            isButtonLoaderVisible = false,
            bottomSheetVisible = false,
            shouldConsumeBackPressed = false,
        )
    }
}
