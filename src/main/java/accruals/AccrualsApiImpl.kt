/*
 * Implements AccrualsApi by forwarding each call to an interactor or a router. Neither is stored:
 * each is fetched from its provider lambda on every call, so a call reaches whatever instance the
 * lambda returns at that moment.
 */
package accruals

import ru.telvoro.accruals.AccrualsApi
import ru.telvoro.accruals.domain.interactor.AccrualsInteractor
import ru.telvoro.accruals.presentation.navigation.Router

internal class AccrualsApiImpl(
    private val interactor: () -> AccrualsInteractor,
    private val router: () -> Router
) : AccrualsApi {

    override suspend fun fetchAccruals() {
        // Suspends until refreshAccruals returns, always passing true.
        interactor.invoke().refreshAccruals(true)
    }

    override fun observeAccruals() = interactor.invoke().getInvoicesFlow()

    override fun refresh() {
        // Drops the cached component so the next access builds a new one.
        AccrualsComponentHolder.INSTANCE.accrualsComponent2 = null
    }

    override fun start() {
        router.invoke().openAddCategory()
    }

    override fun stop() {
        router.invoke().openErrorScreen(null)
    }

    override fun sync() {
        router.invoke().openSuccessScreen(false)
    }

    override fun removeAccrual(id: String) {
        // The id is handed to openWebUrl unchanged.
        router.invoke().openWebUrl(id)
    }
}
