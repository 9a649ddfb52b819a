/*
 * Phases of the operator profile: loading outcomes, the issue-resolved question, rating
 * availability, and a suggest or done step per feedback kind.
 */
package ru.telvoro.brivilix3.presentation.operator.model

enum class OperatorProfileState {
    LOADING, LOADING_FAILED,

    ASK_ISSUE_RESOLVED,
    NOT_RATED, RATING_NOT_AVAILABLE,

    POSITIVE_FEEDBACK_SUGGEST, POSITIVE_FEEDBACK_DONE,
    NEGATIVE_FEEDBACK_SUGGEST, NEGATIVE_FEEDBACK_DONE
}
