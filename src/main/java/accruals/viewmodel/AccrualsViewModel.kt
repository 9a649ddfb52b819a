/*
 * Drives the accruals list screen. Two coroutines start at construction. One copies every
 * subscription emission into subscriptionList and the view state. The other asks the interactor to
 * refresh subscriptions whenever invoices are removed. handleEvent turns each view event into a
 * router call or a refresh. The stored list lets an address click be resolved back to its full
 * address entity.
 */
package accruals.viewmodel

import accruals.mapper.AccrualsDependencies2
import accruals.mapper.SubscriptionMapperHolder
import ru.telvoro.accruals.domain.entity.SubscriptionListEntity
import ru.telvoro.accruals.domain.interactor.AccrualsInteractor
import ru.telvoro.accruals.domain.interactor.InvoicesRemoveInteractor
import ru.telvoro.accruals.presentation.model.AccrualsEvent
import ru.telvoro.accruals.presentation.model.AddAccrualsItem
import ru.telvoro.accruals.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import app.state3.InitializerRegistry

class AccrualsViewModel(
    internal val interactor: AccrualsInteractor,
    private val router: Router,
    internal val accrualsUiStateMapper: SubscriptionMapperHolder,
    internal val accrualsEmptyStateMapper: AccrualsDependencies2,
    private val sourceId: String?,
    internal val invoicesRemoveInteractor: InvoicesRemoveInteractor,
    private val providersCache: InitializerRegistry
) : BaseViewModel() {

    /**
     * Holds the last list received from observeSubscriptions. It stays null until the first
     * emission, and until then AddressClickEvent does nothing.
     */
    internal var subscriptionList: SubscriptionListEntity? = null

    /**
     * Casts to AccrualsEvent, so passing any other CoreViewEvent throws ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as AccrualsEvent)

    init {
        launchCoroutine {
            interactor.observeSubscriptions().collect { subscriptions ->
                subscriptionList = subscriptions
                updateState { accrualsUiStateMapper.map(subscriptions) }
            }
        }
        launchCoroutine {
            // Nothing is read from the refresh here. State changes only through the
            // observeSubscriptions collector above.
            invoicesRemoveInteractor.observeRemovedInvoices().collect {
                interactor.refreshSubscriptions()
            }
        }
    }

    fun handleEvent(viewEvent: AccrualsEvent) {
        when (viewEvent) {
            AccrualsEvent.SettingClickEvent -> router.openHome()
            AccrualsEvent.AddSubscriptionClickEvent -> router.openErrorScreen(sourceId)
            AccrualsEvent.RefreshEvent -> {
                // Runs in a new coroutine so handleEvent returns at once, and repeated refresh
                // events each start their own call.
                launchCoroutine { interactor.refreshSubscriptions() }
            }

            AccrualsEvent.BackEvent -> router.goBack()
            is AccrualsEvent.SubscriptionClickEvent ->
                router.openSubscriptionDetail(
                    viewEvent.subscription,
                    sourceId
                )

            is AccrualsEvent.NoAccrualsInfoClickEvent ->
                router.openPaymentScreen(viewEvent.storyId)

            is AccrualsEvent.AccrualsEmptyNewItemClickEvent -> {
                val routingData = viewEvent.item.routingData
                // Only category-based items carry a provider list; other routing data navigates
                // without touching the cache.
                if (routingData is AddAccrualsItem.RoutingData.ByCategory) {
                    // Remember the category's providers so the next screen can show them
                    providersCache.cache[viewEvent.item.title] = routingData.providers
                }
                router.openAddAccrualItem(viewEvent.item, sourceId)
            }

            is AccrualsEvent.AddressClickEvent -> {
                // Matches the clicked UI model back to an address entity by id. If the list is
                // null or no id matches, no navigation happens; with duplicate ids the first match
                // wins.
                subscriptionList?.addresses?.firstOrNull {
                    viewEvent.addressItemModel.id == it.id
                }
                    ?.let { router.openAddressAccruals(it, sourceId) }
            }
        }
    }
}
