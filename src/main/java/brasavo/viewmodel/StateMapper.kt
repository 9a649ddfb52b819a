/*
 * Builds a state updater for the close screen whose six texts come from fixed keys in the messages
 * map.
 */
package brasavo.viewmodel

import app.common.util.CommonFactories
import ru.telvoro.jalraria.presentation.model.close.BrasaVoCloseState
import ru.telvoro.businessmodel.broker.BrokerMessage

/**
 * The incoming state is ignored, so the result depends only on messages. The arguments go by
 * position: title, description, close button, cancel button, success title, success description.
 */
internal fun brasaVoCloseStateMapper(
    messages: Map<String, BrokerMessage>
): (BrasaVoCloseState) -> BrasaVoCloseState = { state ->
    BrasaVoCloseState(
        CommonFactories.findBrokerMessage("brasavo.mainCard.close.title", messages),
        CommonFactories.findBrokerMessage(
            "brasavo.mainCard.close.description", messages
        ),
        CommonFactories.findBrokerMessage(
            "brasavo.mainCard.close.buttonClose", messages
        ),
        CommonFactories.findBrokerMessage(
            "brasavo.mainCard.close.buttonCancel", messages
        ),
        CommonFactories.findBrokerMessage(
            "brasavo.mainCard.close.success.title", messages
        ),
        CommonFactories.findBrokerMessage(
            "brasavo.mainCard.close.success.description", messages
        )
    )
}
