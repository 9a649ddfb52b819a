/*
 * Shows an information card and nests InformationCardSource, the enum that A2AActions takes for
 * transfers.
 */
package ru.telvoro.rmobile

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.rmobile.pojo.obj.InformationCardButtonType

interface LegacyApi {
    /**
     * Callers may omit the last two arguments, since withServices defaults to false and source to
     * main_screen; Kotlin forbids overriding functions from changing these defaults.
     */
    fun showInformationCard(
        card: Card,
        buttonType: InformationCardButtonType,
        withServices: Boolean = false,
        source: String = "main_screen"
    )

    public enum class InformationCardSource {
        CARD_INFO,
        HISTORY,
        TEMPLATE_WIDGET,
        TEMPLATE_LIST,
        OTHER
    }
}
