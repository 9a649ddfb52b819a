/*
 * Groups the coroutine dispatcher provider and config actions into one dependency.
 */
package app.accruals.mapping2

import app.dispatch9.CoroutinesDispatcherProvider
import ru.telvoro.garlavex.ConfigActions

class AccrualsDependencies2(
    val dispatcherProvider: CoroutinesDispatcherProvider,
    val configActions: ConfigActions,
)
