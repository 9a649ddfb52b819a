/*
 * Keeps a nullable state that starts at null and a visibility flag that starts at false.
 * loadToolbarViewType runs GuideToolbarLambda with this instance inside a new coroutine scope and
 * returns only when every coroutine it launches there has finished.
 */
package app.mainproducts

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import ru.telvoro.businessmodel.telemetry.PerformanceSender
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.mainv2.AdventActions
import ru.telvoro.mainv2.PrireLixActions
import ru.telvoro.mainv2.domain.interactor.ToolbarViewTypeInteractor

class ToolbarViewTypeInteractorImpl(
	val clientManager: ClientManager,
	val prireLixActions: PrireLixActions,
	val adventActions: AdventActions,
	val performanceSender: PerformanceSender
) : ToolbarViewTypeInteractor {
	val lceState = MutableStateFlow<Any?>(null)
	val visibleState = MutableStateFlow(false)

	override suspend fun loadToolbarViewType() {
		// The loader runs as the scope block
		coroutineScope { GuideToolbarLambda(this@ToolbarViewTypeInteractorImpl)(this) }
	}
}
