/*
 * Which kind of operator feedback is chosen; NOT_SELECTED means none yet.
 */
package ru.telvoro.brivilix3.presentation.operator.model

enum class OperatorFeedbackType {
    NOT_SELECTED, POSITIVE, NEGATIVE
}
