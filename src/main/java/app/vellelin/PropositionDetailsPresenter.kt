/*
 * Loads premium offers for a proposition-details view each time the view emits new parameters.
 * onAttach subscribes to the view's parameter stream, and each emission turns on the progress
 * indicator and requests offers from TellaRexInteractor. Results are moved to the Android main
 * thread so the view can be updated there. Progress is turned off again from the error handler or
 * from the lambda handed to the observer.
 */
package app.vellelin

import zenmetra.presenter.BasePresenter2
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.zenmetra.mvp.CorePresenterView
import ru.telvoro.tellarex.domain.entity.TellaRexEntity
import ru.telvoro.tellarex.domain.entity.premium.PremiumOfferTypeEntity
import ru.telvoro.tellarex.domain.interactor.TellaRexInteractor
import ru.telvoro.tellarex.presentation.model.PropositionDetailsViewState
import ru.telvoro.tellarex.presentation.view.PropositionDetailsView
import rx.withErrorHandler
import io.reactivex.android.schedulers.AndroidSchedulers

class PropositionDetailsPresenter(
    private val interactor: TellaRexInteractor,
    val velleLinDetailsMapper: CoreMapper
) : BasePresenter2() {


    override fun onAttach(view: CorePresenterView) {
        (view as PropositionDetailsView).run {
            addDisposable(paramsChanges().subscribe { params ->
                loadPremiumOffers(params.entity, params.premiumOffer, params.entryPoint, this)
            })
        }
    }

    private fun loadPremiumOffers(
        entity: TellaRexEntity,
        premiumOffer: PremiumOfferTypeEntity,
        entryPoint: String,
        view: PropositionDetailsView
    ) {
        // Progress is shown before the request is built, so both completion paths below must hide
        // it again or the indicator stays on.
        view.showState(PropositionDetailsViewState.ShowProgressState(true))
        val premiumOffers = interactor.getPremiumOffers()
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandler {
                view.showState(PropositionDetailsViewState.ShowProgressState(false))
            }
        val observer = wo.h_2(
            { view.showState(PropositionDetailsViewState.ShowProgressState(false)) },
            vo.g_2.e
        )
        premiumOffers.a(observer)
        addDisposable(observer)
    }
}
