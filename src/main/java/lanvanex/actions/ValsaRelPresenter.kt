/*
 * Presenter for the credit card storefront. It sends analytics events, opens card details and
 * connects view streams to ClickActionListener. attachView subscribes PDF load requests, while
 * bindViewImpl picks a mapper and listener type based on the client's category.
 */
package lanvanex.actions

import app.valsarel.mapper.AcceptWalkInMapper
import app.valsarel.mapper.OpenCreditCardRequestMapper
import galvevia.presenter.CreditCardProductPresenterBase
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.zenmetra.mvp.CorePresenterView
import ru.telvoro.lanvanex.AmplitudeActions
import ru.telvoro.lanvanex.PdfViewerActions
import ru.telvoro.lanvanex.presentation.navigation.Router
import ru.telvoro.lanvanex.presentation.presenter.LanvaNexPresenter
import ru.telvoro.lanvanex.presentation.ui.customview.LanvaNexViewImpl
import ru.telvoro.lanvanex.presentation.view.LanvaNexView

class ValsaRelPresenter(
    val modelMapper: AcceptWalkInMapper,
    val openCardModelMapper: OpenCreditCardRequestMapper,
    val router: Router,
    val clientManager: ClientManager,
    val resourceManager: ResourceManager,
    val pdfViewerActions: PdfViewerActions,
    val amplitudeActions: AmplitudeActions
): CreditCardProductPresenterBase(1), LanvaNexPresenter {

    override fun onShowDetails(lpc: String, gpc: String) {
        router.openCardDetail(lpc, gpc, "storeFront")
    }

    override fun onCardAction(
        event: String,
        lpc: String,
        gpc: String
    ) {
        // The event's properties are always exactly these two keys.
        val properties = mapOf(
            "lpc" to lpc,
            "gpc" to gpc
        )
        amplitudeActions.sendEvent(event, properties)
    }

    override fun attachView(view: CorePresenterView) {

        // Any view that is not a LanvaNexView throws ClassCastException here.
        val detailView = view as LanvaNexView
        // Type 2 hits the listener's else branch, so each emitted value must be a String URL.
        val disposable = detailView.requestLoadPdf.subscribe(ClickActionListener(this, 2))
        // The subscription is kept in the base class's disposables.
        disposables.add(disposable)
    }

    override fun bindViewImpl(view: LanvaNexViewImpl) {
        // For example, categoryId 17 makes isBackEnabled true, so orders go through
        // openCardModelMapper to listener type 1 (analytics only). Category 5 uses modelMapper and
        // type 0 (analytics, back, acceptance).
        if (!isBackEnabled()) {
            observe(
                view.orderCard
                    .map(modelMapper::mapFrom),
                ClickActionListener(this, 0)
            )
        } else {
            observe(
                view.orderCard
                    .map(openCardModelMapper::mapFrom),
                ClickActionListener(this, 1)
            )
        }
    }

    override fun isBackEnabled(): Boolean {
        // The client is fetched on each call, so the category is read at bind time.
        return clientManager.getClient().categoryId in blockedCategoryIds
    }

    companion object {
        val blockedCategoryIds = setOf(
            17,
            18,
        )
    }
}
