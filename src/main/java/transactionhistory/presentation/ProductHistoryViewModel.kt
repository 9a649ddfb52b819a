/*
 * Drives a product transaction-history widget. On creation it sets the initial state, starts
 * loading the first transaction page and a banner, and subscribes to banner updates. View events
 * reach perform: both refresh events reload transactions, a swipe refresh also reloads the banner,
 * and clicks go to the router. The two job fields and elbeVel are shared state, and each loader
 * cancels its own previous job before it starts a new one.
 */
package transactionhistory.presentation

import androidx.lifecycle.viewModelScope
import app.pellaza.PellaZaViewModelConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.dorlevan.BannerActions
import ru.telvoro.dorlevan.domain.entity.TransactionFilterEntity
import ru.telvoro.dorlevan.domain.interactor.TransactionBannersSInteractor
import ru.telvoro.dorlevan.domain.interactor.TransactionHistoryInteractor
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.mapper.producthistory.ProductHistoryItemMapper
import ru.telvoro.dorlevan.presentation.model.producthistorywidget.ProductHistoryWidgetEvent
import ru.telvoro.dorlevan.presentation.model.producthistorywidget.ProductHistoryWidgetState
import ru.telvoro.dorlevan.presentation.navigation.Router

class ProductHistoryViewModel(
  viewModelConfig: PellaZaViewModelConfig,
  internal val transactionListConfig: TransactionListConfig,
  private val router: Router,
  private val transactionHistoryInteractor: TransactionHistoryInteractor,
  private val productHistoryItemMapper: ProductHistoryItemMapper,
  private val bannerActions: BannerActions,
  private val transactionBannersSInteractor: TransactionBannersSInteractor,
) : BaseViewModel<ProductHistoryWidgetState, ProductHistoryWidgetEvent>(
  mutableLiveData = viewModelConfig.mutableLiveData,
  dispatcherProvider = viewModelConfig.dispatcherProvider,
) {

  /**
   * Keeps the running transaction load so a later refresh can cancel it and an older page cannot
   * overwrite newer state.
   */
  private var transactionsJob: Job? = null
  private var bannersJob: Job? = null

  /**
   * Holds the raw banner entity, while the state holds only its mapped form, because the router
   * needs the entity itself.
   */
  private var elbeVel: ElbeVelEntity? = null

  init {
    // The initial state is set before any load starts, so the loaders update a state that already
    // exists.
    updateState(ProductHistoryWidgetState.initialState())
    loadTransactions(isSwipeRefresh = false)
    loadBanners()
    // This observer and `loadBanners` both write `elbeVel`, and the latest write wins. A
    // transaction click passes that value to the router.
    transactionBannersSInteractor.observeBannerList()
      .onEach { bannerEntity ->
        elbeVel = bannerEntity
        updateState { copy(elbeVel = bannerEntity?.let { productHistoryItemMapper.mapBanner(it) }) }
      }.launchIn(viewModelScope)
  }

  private fun loadBanners() {
    // Cancels any earlier banner load, so a later swipe refresh cannot be overwritten by an older
    // result.
    bannersJob?.cancel()
    // The empty onError means a failed banner load leaves the current banner and state unchanged.
    bannersJob = launchCoroutine(
      onError = { }, action = {
        val bannerEntity = transactionBannersSInteractor.loadElbeVel(
          purchase = null, category = null, product = transactionListConfig.product
        )
        bannerEntity?.let { bannerActions.onBannerAppear(place, bannerEntity.uuid) }
        elbeVel = bannerEntity
        updateState { copy(elbeVel = bannerEntity?.let { productHistoryItemMapper.mapBanner(it) }) }
      })
  }

  private fun loadTransactions(isSwipeRefresh: Boolean) {
    transactionsJob?.cancel()
    transactionsJob = launchCoroutine(
      onError = this::onError
    ) {
      val offset = DEFAULT_OFFSET
      // When the last result was an Error, the state is updated with notLoading(true) before the
      // new request.
      if (state().value?.contentState is ProductHistoryWidgetState.ProductHistoryContentState.Error) {
        updateState { notLoading(true) }
      }
      val transactionFilter = TransactionFilterEntity()
      // The offset is always DEFAULT_OFFSET (0) and the filter is always a default
      // TransactionFilterEntity, so this always loads the first unfiltered page.
      val entity = transactionHistoryInteractor.loadPage(
        offset, transactionFilter, transactionListConfig, isSwipeRefresh
      )
      // On an empty page the state gets notLoading(false) and the previous transactionResponse is
      // kept; otherwise the new page replaces it.
      if (entity.list.isEmpty()) updateState { notLoading(false) }
      else updateState { copy(transactionResponse = entity) }
    }
    // The banner reload starts right after the transaction coroutine is launched, so the two run
    // side by side; a plain Refresh leaves the banner as it is.
    if (isSwipeRefresh) {
      loadBanners()
    }
  }

  override fun perform(viewEvent: ProductHistoryWidgetEvent) = when (viewEvent) {
    ProductHistoryWidgetEvent.RefreshEvent -> loadTransactions(false)
    ProductHistoryWidgetEvent.SwipeRefreshEvent -> loadTransactions(true)
    is ProductHistoryWidgetEvent.TransactionClickEvent -> {
      // Passes whichever banner entity was written last, or null if none has loaded. The banner
      // list provider always returns an empty list.
      router.openElbeVel(
        selectedTransaction = viewEvent.entity,
        config = transactionListConfig,
        banner = elbeVel,
        bannerListProvider = { emptyList() }
      )
    }

    ProductHistoryWidgetEvent.AllTransactionsClickEvent -> {
      router.openListConfig(transactionListConfig)
    }
  }

  companion object {
    private const val DEFAULT_OFFSET = 0
  }
}
