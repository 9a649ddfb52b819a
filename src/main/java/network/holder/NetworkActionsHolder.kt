/*
 * Wraps a NetworkActions instance so it can be held internally.
 */
package network.holder

import ru.telvoro.creditproductsstorefront.NetworkActions

internal class NetworkActionsHolder(val actions: NetworkActions)
