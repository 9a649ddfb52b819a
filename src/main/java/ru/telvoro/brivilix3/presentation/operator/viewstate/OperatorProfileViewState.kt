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
) : MviView.ViewState
