/*
 * Holds one ClientManager instance, exposed as a read-only property.
 */
package app.address3

import ru.telvoro.core.model.client.ClientManager

class ClientManagerHolder(
    val clientManager: ClientManager
)
