/*
 * Closed set of success-screen events: two button clicks, back, open and close, and label-button
 * clicks that carry a string tag.
 */
package ru.telvoro.businessmodel.successscreen

sealed interface SuccessScreenEvent {
    data object SecondButtonClick: SuccessScreenEvent

    data object FirstButtonClick: SuccessScreenEvent

    data object BackClick: SuccessScreenEvent

    @JvmInline
    value class LabelButtonClick(val tag: String): SuccessScreenEvent

    data object SuccessScreenClosed: SuccessScreenEvent

    data object SuccessScreenOpened: SuccessScreenEvent
}
