/*
 * Turns a proposition's asset-management product into header, item and footer state for a detail
 * screen and handles taps on its buttons and links. Construction either opens a screen with a
 * generic error message when the product is missing, or builds the full state from the product's
 * widgets and footer and starts the interactor's preparation call. headerData, itemsData and
 * footerData are mapped from that single state. perform sends link, PDF and deeplink actions to
 * the interactor, and a network-request button moves through Loading to Result or Error using
 * DispatchFunction kind 0 reducers. Subscriptions are added to the RxDisposableHolder bound to
 * this view model.
 */
package app.tellarex.ui

import android.view.Gravity
import app.livedata.mapState
import app.logging2.LoggerHolder
import app.resources8.ViennaColorIds
import app.resources8.ViennaStyles
import app.rx3.CompletableCallbackObserver
import closing.RxDisposableHolder
import io.reactivex.disposables.Disposable
import rxutils.liftWithErrorHandler
import scheduler.Schedulers
import ru.telvoro.businessmodel.offer.cylafen.rendario.Action
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Button
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Feature
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Link
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.NumberedList
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Portfolio
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Space
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Text
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.TextSmallCentered
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.TitleLarge
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.TitleMedium
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Widget
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.zenmetra.mvvm.RxViewModelDelegate
import ru.telvoro.tellarex.R
import ru.telvoro.tellarex.domain.entity.TellaRexEntity
import ru.telvoro.tellarex.domain.interactor.RendaRioInteractor
import ru.telvoro.tellarex.infrastructure.amplitude.PropositionDetailsAmplitudeAnalytics
import ru.telvoro.tellarex.presentation.navigation.Router
import ui.textitem.ButtonItem
import ui.textitem.ButtonState
import ui.textitem.FeatureItem
import ui.textitem.LabeledItemType
import ui.textitem.LinkItem
import ui.textitem.NumberedListItem
import ui.textitem.PortfolioItem
import ui.textitem.SpacerItem
import ui.textitem.TextItem

/**
 * The initial state uses empty strings and lists, so observers have a value before init replaces
 * it.
 */
class TellaRexViewModel(
    private val proposition: TellaRexEntity,
    private val interactor: RendaRioInteractor,
    private val router: Router,
    internal val resourceManager: ResourceManager,
    private val rxViewModelDelegate: RxDisposableHolder = RxDisposableHolder(),
    private val amplitudeAnalytics: PropositionDetailsAmplitudeAnalytics
) : BaseViewModel<RendaRioDetailViewState, BaseViewEvent>(
    initialState = RendaRioDetailViewState(
        header = Header(
            title = "",
            imageUrl = "",
            defaultImageRes = ViennaColorIds.vienna_background_secondary
        ),
        items = emptyList(),
        overlayItems = emptyList()
    )
), RxViewModelDelegate {
    val headerData = state().mapState {
        it.header
    }

    val itemsData = state().mapState {
        it.items
    }

    /**
     * footerData exposes overlayItems, which is the list built from the product's footer.
     */
    val footerData = state().mapState {
        it.overlayItems
    }

    init {
        // This runs before any state is set, once per view model instance.
        amplitudeAnalytics.trackScreenClosed(proposition)
        // The holder is bound before the first addDisposable call at the end of init.
        rxViewModelDelegate.bindToViewModel(this)

        val rendaRio = proposition.assetManagementProduct
        // With no product, the state keeps its empty initial value and no preparation call is
        // made.
        if (rendaRio == null) {
            val errorMessage =
                resourceManager.getString(R.string.tellarex_investment_generic_error_message)
            router.openScreen(errorMessage)
        } else {
            val items = prepareItems(rendaRio.widgets)
            // A null footer gives an empty overlay list.
            val footerItems = rendaRio.footer?.let(::prepareItems) ?: emptyList()
            setStateData(
                RendaRioDetailViewState(
                    header = Header(
                        title = rendaRio.title,
                        imageUrl = rendaRio.header.imageUrl,
                        defaultImageRes = ViennaColorIds.vienna_background_secondary
                    ),
                    items = items,
                    overlayItems = footerItems
                )
            )

            // The error handler is empty, so a failed preparation makes no state change here.
            val disposable = interactor.prepareRendaRio(proposition)
                .liftWithErrorHandler { }
                .subscribe()

            // The disposable goes into rxViewModelDelegate through the addDisposable override
            // below.
            disposable.addDisposable()
        }
    }

    /**
     * Maps each widget to one list item, keeping input order, and a new Widget subtype needs a
     * branch here because this when expression has no else.
     */
    private fun prepareItems(items: List<Widget>): ArrayList<LabeledItemType> {
        val itemList = arrayListOf<LabeledItemType>()
        items.forEach {
            // Buttons start in ButtonState.Button, and the four text widget kinds all become
            // TextItem, differing only in style, colour and gravity.
            val item = when (it) {
                is Button -> ButtonItem(
                    widget = it,
                    state = ButtonState.Button
                )
                is Feature -> FeatureItem(widget = it)
                is Link -> LinkItem(widget = it)
                is NumberedList -> NumberedListItem(numberedList = it)
                is Portfolio -> PortfolioItem(portfolio = it)
                is Space -> SpacerItem(widget = it)
                is Text -> TextItem(
                    id = it.id,
                    styleRes = ViennaStyles.ViennaTextViewB1_regular,
                    text = it.text
                )
                is TextSmallCentered -> TextItem(
                    id = it.id,
                    styleRes = ViennaStyles.ViennaTextViewB3_regular,
                    textColorId = ViennaColorIds.vienna_text_and_icons_secondary,
                    text = it.text,
                    textGravity = Gravity.CENTER
                )
                is TitleLarge -> TextItem(
                    id = it.id,
                    styleRes = ViennaStyles.ViennaTextViewH1,
                    text = it.text
                )
                is TitleMedium -> TextItem(
                    id = it.id,
                    styleRes = ViennaStyles.ViennaTextViewH2,
                    text = it.text
                )
            }

            itemList += item
        }

        return itemList
    }

    /**
     * Lets any Disposable be added to this view model's holder with the extension call used in
     * init and perform.
     */
    override fun Disposable.addDisposable() {
        rxViewModelDelegate.add(this)
    }

    override fun perform(viewEvent: BaseViewEvent) {
        when (viewEvent) {
            is ButtonClick -> {
                val button = viewEvent.button
                // Tracking comes before the action is handled, so every tap is recorded, even one
                // with Action.Unknown.
                amplitudeAnalytics.trackButtonClick(proposition, button)

                when (val action = button.action) {
                    is Action.Link -> interactor.openLink(action)
                    is Action.Pdf -> interactor.openPdf(action)
                    is Action.Deeplink -> interactor.openDeeplink(action)
                    is Action.NetworkRequest -> {
                        // The button enters Loading before the request starts, and button.id is
                        // the string the kind 0 reducer compares with each ButtonItem label.
                        updateState(DispatchFunction(getStateData(), button.id, ButtonState.Loading, 0))
                        // Results are observed on the main scheduler, so the state updates below
                        // run there.
                        interactor
                            .executeNetworkRequest(action)
                            .observeOn(Schedulers.getMainScheduler())
                            .liftWithErrorHandler {
                                // getStateData() is read when the error arrives, so the reducer
                                // starts from the latest state and not from the state at tap time.
                                updateState(DispatchFunction(getStateData(), button.id, ButtonState.Error, 0))
                            }
                            .subscribeWith(CompletableCallbackObserver(
                                {
                                    // Success moves the same button to Result.
                                    updateState(DispatchFunction(getStateData(), button.id, ButtonState.Result, 0))
                                }
                            ))
                            .addDisposable()
                    }
                    // Unknown actions are tracked but otherwise ignored.
                    Action.Unknown -> {
                    }
                }
            }
            is LinkClick -> {
                val link = viewEvent.link
                amplitudeAnalytics.trackLinkClick(proposition, link)

                // Links support the same open actions as buttons, and a network-request link only
                // logs a warning.
                when (val action = link.action) {
                    is Action.Deeplink -> interactor.openDeeplink(action)
                    is Action.Link -> interactor.openLink(action)
                    is Action.Pdf -> interactor.openPdf(action)
                    is Action.NetworkRequest -> LoggerHolder.logWarn()
                    Action.Unknown -> {
                    }
                }
            }
        }
    }
}
