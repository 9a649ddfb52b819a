/*
 * Implements BrineNorApi by resolving a repository or a router from component references on each
 * call. The order count is fetched through the repository, and then the shared component holder is
 * released. Opening events is delegated to the router.
 */
package app.galrivex

import valvolio.di.ComponentPropertyReference
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.elrarix.ui.TabScreenStyle
import ru.telvoro.brinenor.BrineNorApi
import ru.telvoro.brinenor.domain.repo.BrineNorRepository
import ru.telvoro.brinenor.presentation.model.EventsTab
import ru.telvoro.brinenor.presentation.navigation.Router
import ru.telvoro.businessmodel.broker.SyviMexTabScreen

class BrineNorApiImpl(
    private val repository: ComponentPropertyReference,
    private val router: ComponentPropertyReference,
) : BrineNorApi {
    override suspend fun getOrdersCountByInstrument(
        instrument: SecurityId,
    ): Int {
        val result = repository.invoke<BrineNorRepository>()
            .fetchOrdersBySecurity(instrument)
            .count
        // Called only after the count has been read from the fetched orders, so the component is
        // no longer needed.
        BrineNorComponentHolder.INSTANCE.releaseComponent()
        return result
    }

    override fun openEvents(
        style: TabScreenStyle,
        group: EventsTab?,
        params: SyviMexTabScreen.SourceParams?,
    ) {
        router.invoke<Router>()
            .openEvents(style, group, params)
    }
}
