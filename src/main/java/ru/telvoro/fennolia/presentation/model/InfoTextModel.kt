/*
 * Models info text as either four BrokerMessage fields or the Empty singleton, so a when over it
 * can be exhaustive.
 */
package ru.telvoro.fennolia.presentation.model

import ru.telvoro.businessmodel.broker.BrokerMessage

sealed class InfoTextModel {
    data class Content(
        val infoTitle: BrokerMessage,
        val infoSubtitle: BrokerMessage,
        val infoWidgetText: BrokerMessage,
        val infoExplanationText: BrokerMessage,
    ) : InfoTextModel()

    data object Empty : InfoTextModel()
}
