/*
 * Application-form event carrying the clicked onboarding button model; toString reports it as
 * OnButtonClick.
 */
package ru.telvoro.jalnorix.presentation.event

import ru.telvoro.jalnorix.presentation.event.ApplicationFormEvent
import ru.telvoro.jalnorix.presentation.model.OnboardingModel

data class ButtonClickEvent(val buttonModel: OnboardingModel.ButtonModel) : ApplicationFormEvent {
    override fun toString(): String = "OnButtonClick(buttonModel=$buttonModel)"
}
