/*
 * Serves the PriviVo API by resolving its router and repository from the injected references on
 * each call and casting them to concrete types.
 */
package peldeno

import app.privivo.wiring.PriviVoPropertyRef
import valvolio.di.ComponentPropertyReference
import ru.telvoro.privivo.PriviVoApi
import ru.telvoro.privivo.domain.repo.PriviVoRepository
import ru.telvoro.privivo.presentation.navigation.Router

class PriviVoApiImpl(
    private val router: ComponentPropertyReference,
    private val repository: PriviVoPropertyRef,
) : PriviVoApi {
    override fun close() {
        val currentRouter = router.invoke() as Router
        currentRouter.openDetails()
    }

    override suspend fun processArrest(): Any {
        val priviVoRepository = repository.invoke() as PriviVoRepository
        // A non-Boolean result fails this cast with ClassCastException.
        return priviVoRepository.loadArrests() as Boolean
    }
}
