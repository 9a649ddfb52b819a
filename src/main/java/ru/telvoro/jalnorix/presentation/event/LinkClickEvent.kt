/*
 * Application-form event for a link click with optional title and description link models, either
 * of which may be null; toString names it OnLinkClick and lists both.
 */
package ru.telvoro.jalnorix.presentation.event

import ru.telvoro.jalnorix.presentation.event.ApplicationFormEvent
import ru.telvoro.jalnorix.presentation.model.OnboardingModel

data class LinkClickEvent(
    val titleLinkModel: OnboardingModel.LinkModel?,
    val descriptionLinkModel: OnboardingModel.LinkModel?,
) : ApplicationFormEvent {
    override fun toString(): String =
        "OnLinkClick(titleLinkModel=$titleLinkModel, descriptionLinkModel=$descriptionLinkModel)"
}
