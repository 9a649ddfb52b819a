/*
 * Builds a view-model stream for the credit card product: the stored product list is read once the
 * repository's one-click end dates emit, and again on each refresh() call, with both sources
 * merged and mapped through createViewModel.
 */
package galvevia.interactor

import app.schedulers.SchedulersProviderImpl
import lp.b
import qo.Observable
import ru.telvoro.galvevia.ConfigActions
import ru.telvoro.galvevia.di.scheduler.SchedulersProvider
import ru.telvoro.galvevia.domain.interactor.GetCreditCardProductInteractor
import ru.telvoro.galvevia.domain.repo.CreditCardProductRepository
import ru.telvoro.galvevia.domain.storage.BelneRixStorage
import ru.telvoro.galvevia.presentation.model.ViewModel

class CreditCardProductInteractorImpl(
    private val repository: CreditCardProductRepository,
    private val productsStorage: BelneRixStorage,
    schedulers: SchedulersProviderImpl,
    private val configActions: ConfigActions,
) : GetCreditCardProductInteractor {

    private val stateSubject = b.create<List<Any>>()
    private val schedulers: SchedulersProvider = schedulers

    override fun getCreditCardProduct(): Observable<ViewModel> {
        val dates = repository.getOneClickEndDates()

        // subscribeOn(io) runs the repository subscription and the first storage read on io;
        // observeOn(main) delivers view models on main.
        return dates
            .map {
                // The emitted end dates only trigger this read; their values are not passed on.
                productsStorage.getBelneRix()
            }
            .toObservable()
            .mergeWith(stateSubject.hide())
            .map(::createViewModel)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
    }

    override fun refresh() {
        // This storage read runs on the caller's thread, not on io.
        stateSubject.onNext(productsStorage.getBelneRix())
    }
}
