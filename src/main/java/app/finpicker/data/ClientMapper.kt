/*
 * Implements ClientEntityMapper by holding a ClientManager and a ConfigsActions, each exposed as a
 * plain JVM field.
 */
package app.finpicker.data

import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.personinfo.ConfigsActions
import ru.telvoro.personinfo.data.mapper.ClientEntityMapper

class ClientMapper(

    @JvmField val clientManager: ClientManager,

    @JvmField val configsActions: ConfigsActions

) : ClientEntityMapper
