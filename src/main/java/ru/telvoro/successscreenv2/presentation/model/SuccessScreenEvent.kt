/*
 * Lists the success screen's user actions as CoreViewEvent values, closed by the sealed class.
 */
package ru.telvoro.successscreenv2.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class SuccessScreenEvent : CoreViewEvent {
    data object OnBackClick : SuccessScreenEvent()

    data object OnFirstButtonClick : SuccessScreenEvent()
    data object OnSecondButtonClick : SuccessScreenEvent()

    /**
     * Only event carrying data: the pressed label button's tag.
     */
    data class OnLabelButtonClick(val tag: String) : SuccessScreenEvent()

    data object OnBannerClick : SuccessScreenEvent()
}
