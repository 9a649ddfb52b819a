/*
 * Contract for an MVIKotlin store behind the operator profile: Intent values come in from the UI,
 * State is what it renders, and FeatureNews is its label type. Only the types are declared here.
 */
package ru.telvoro.brivilix3.presentation.operator.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.telvoro.brivilix3.domain.model.chip.RatingChip
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.operator.model.OperatorFeedbackType
import ru.telvoro.brivilix3.presentation.operator.model.OperatorProfileState

interface OperatorProfileStore : Store<OperatorProfileStore.Intent, OperatorProfileStore.State, FeatureNews> {

    sealed interface Intent {
        data object HandleClickSend : Intent
        data object HandleTextFeedbackDone : Intent
        data object HandleClickPositive : Intent
        data object HandleClickNegative : Intent
        data object HandleBackPressed : Intent
        data object HandleIssueResolved: Intent
        /**
         * Carries a position in State.feedbackChips, not the chip itself.
         */
        class HandleSelectedChip(val index: Int) : Intent
        class HandleEnteredFeedback(val text: String) : Intent
    }
    /**
     * Every field has a default, so State() starts with empty texts and chips, LOADING,
     * NOT_SELECTED and all flags false.
     */
    data class State(
        val name: String = "",
        val title: String =  "",
        val avatar: String = "",
        val feedbackChips: List<RatingChip> = listOf(),
        val feedbackText: String = "",
        val textInputActive: Boolean = false,
        val shouldHandleBackPressed: Boolean = false,
        val ratingRequestActive: Boolean = false,
        val feedbackType: OperatorFeedbackType = OperatorFeedbackType.NOT_SELECTED,
        val profileState: OperatorProfileState = OperatorProfileState.LOADING,
        val isBot: Boolean = false,
    )
}
