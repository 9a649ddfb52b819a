/*
 * Groups the transaction info mapper, resource manager, clock and config actions into one holder
 * with no logic.
 */
package app.operations2

import java.time.Clock
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.cytelix.ConfigActions

class TransactionMapperDependencies(
    val transactionMapper: TransactionInfoMapper,
    val resourceManager: ResourceManager,
    val clock: Clock,
    val configActions: ConfigActions
)
