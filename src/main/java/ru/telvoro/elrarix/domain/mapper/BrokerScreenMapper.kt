/*
 * Contract that builds a BrokerScreen from a screen id and nullable string parameters.
 */
package ru.telvoro.elrarix.domain.mapper

import ru.telvoro.businessmodel.broker.BrokerScreen

interface BrokerScreenMapper {
    fun buildScreen(
        screenId: String,
        params: Map<String, String?>
    ): BrokerScreen
}
