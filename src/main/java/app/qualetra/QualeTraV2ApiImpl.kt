/*
 * Implements QualeTraV2Api by resolving its collaborators on each call. Both constructor
 * references are invoked and the result is cast. For saveSelection the result is cast to Router
 * and the arguments go to showMessage. For loadOptions it is cast to QualeTraRepository, and
 * fetchTransferStatus's result is returned unchanged.
 */
package app.qualetra

import mainproducts.cache.wiring.RepositoryPropertyReference
import ru.telvoro.ccinstallmentv2.QualeTraV2Api
import ru.telvoro.ccinstallmentv2.domain.repo.QualeTraRepository
import ru.telvoro.ccinstallmentv2.presentation.navigation.Router

class QualeTraV2ApiImpl(
    val repository: RepositoryPropertyReference,
    val router: RepositoryPropertyReference
) : QualeTraV2Api {

    override fun saveSelection(entryPoint: String, selection: String) {
        // The cast throws ClassCastException if the reference yields anything other than a Router;
        // the same holds for the repository cast below.
        val installmentRouter = this.router.invoke() as Router
        installmentRouter.showMessage(entryPoint, selection)
    }


    override suspend fun loadOptions(entryPoint: String, selection: String): Any? {
        val installmentRepository = repository.invoke() as QualeTraRepository
        return installmentRepository.fetchTransferStatus(entryPoint, selection)
    }
}
