/*
 * Builds a chain of fixed OperatorProfileViewState values for composable previews, each made by
 * copy() from an earlier one so that only the fields that differ are written out. The chain runs
 * from loading to a loaded operator to a positive suggestion, which then branches into negative,
 * bot, done and text-input variants. A field changed in an earlier state carries into every state
 * copied from it unless a later copy overrides it.
 */
package ru.telvoro.brivilix3.presentation.operator.ui

import ru.telvoro.brivilix3.presentation.operator.model.OperatorFeedbackType
import ru.telvoro.brivilix3.presentation.operator.model.OperatorProfileState
import ru.telvoro.brivilix3.presentation.operator.viewstate.ChatViennaChipModel
import ru.telvoro.brivilix3.presentation.operator.viewstate.OperatorProfileViewState

/**
 * Состояния [OperatorProfileViewState] для preview-composable'ов
 * профиля оператора.
 *
 * Каждое состояние получено через `copy()` от одного из предыдущих.
 */
object OperatorPreviewStates {

    private const val OPERATOR_NAME = "Аркадий Петров"
    private const val OPERATOR_AVATAR = ""

    /**
     * Root of the chain: a LOADING state with a blank name, no chips, no selected feedback type,
     * and both input and feedback disabled. Every later state inherits appBarTitle from here.
     */
    val default = OperatorProfileViewState(
        state = OperatorProfileState.LOADING,
        operatorName = "",
        operatorAvatar = "",
        chips = emptyList(),
        inputText = "",
        feedbackType = OperatorFeedbackType.NOT_SELECTED,
        appBarTitle = "Оператор",
        isBotPositive = false,
        isBotNegative = false,
        isTextInputEnabled = false,
        isFeedbackEnabled = false
    )

    val loaded = default.copy(
        state = OperatorProfileState.NOT_RATED,
        operatorName = OPERATOR_NAME,
        operatorAvatar = OPERATOR_AVATAR
    )

    /**
     * The six chips have ids 0 to 5 and only id 1 is selected. The negative, bot, done and
     * text-input states all inherit this list and isFeedbackEnabled = true.
     */
    val operatorPositiveSuggest = loaded.copy(
        state = OperatorProfileState.POSITIVE_FEEDBACK_SUGGEST,
        feedbackType = OperatorFeedbackType.POSITIVE,
        chips = listOf(
            ChatViennaChipModel(0, "First option", false),
            ChatViennaChipModel(1, "Second option", selected = true),
            ChatViennaChipModel(2, "Third option and longer text", false),
            ChatViennaChipModel(3, "Fourth option with some text", false),
            ChatViennaChipModel(4, "Fifth short", false),
            ChatViennaChipModel(5, "+Own comment", false)
        ),
        isFeedbackEnabled = true
    )

    /**
     * Changes only the state and the feedback type, so the chips and the enabled feedback stay the
     * same as in the positive suggestion.
     */
    val operatorNegativeSuggest = operatorPositiveSuggest.copy(
        state = OperatorProfileState.NEGATIVE_FEEDBACK_SUGGEST,
        feedbackType = OperatorFeedbackType.NEGATIVE
    )

    val botPositiveSuggest = operatorPositiveSuggest.copy(
        isBotPositive = true
    )

    val botNegativeSuggest = operatorNegativeSuggest.copy(
        isBotPositive = true
    )

    val positiveDone = operatorPositiveSuggest.copy(
        state = OperatorProfileState.POSITIVE_FEEDBACK_DONE
    )

    val negativeDone = operatorNegativeSuggest.copy(
        state = OperatorProfileState.NEGATIVE_FEEDBACK_DONE
    )

    /** Поле комментария заполнено и доступно для ввода. */
    val textInputSuggest = operatorPositiveSuggest.copy(
        inputText = "Все круто!",
        isTextInputEnabled = true
    )
}
