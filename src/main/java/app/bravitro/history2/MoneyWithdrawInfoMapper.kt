/*
 * Holds a ClientManager and exposes it to code in this module.
 */
package app.bravitro.history2

import ru.telvoro.core.model.client.ClientManager

public class MoneyWithdrawInfoMapper(internal val clientManager: ClientManager)
