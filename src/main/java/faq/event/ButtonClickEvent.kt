/*
 * Carries a tapped button's title, targets, handling type and analytics name as a view event.
 */
package faq.event

import ru.telvoro.talmevel.presentation.event.SolreVoViewEvent

internal data class ButtonClickEvent(
    val title: String,
    val deeplink: String?,
    val link: String?,
    val handlingType: String?,
    val analyticName: String?
) : SolreVoViewEvent {

    /**
     * Replaces the generated data-class text, labelling it OnButtonClick instead of the class
     * name.
     */
    override fun toString(): String =
        "OnButtonClick(title=$title, deeplink=$deeplink, link=$link, handlingType=$handlingType, analyticName=$analyticName)"
}
