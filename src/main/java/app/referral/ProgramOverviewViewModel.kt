/*
 * Drives the referral program overview screen. On creation it fetches the total reward and the
 * product list, turns each outcome into a Data or Error component state, and puts both into one
 * Content state. Reload events fetch a single component again and merge the result into the latest
 * content. Click events read the loaded content to choose a navigation target through the router,
 * so they expect Content with Data in the component they read.
 */
package app.referral

import referral.mapper.ProductDetailsMapper
import referral.mapper.ProductMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.mimemex.domain.entity.ProgramProductEntity
import ru.telvoro.mimemex.domain.entity.TotalRewardEntity
import ru.telvoro.mimemex.domain.repo.MimeMexRepository
import ru.telvoro.mimemex.presentation.model.event.ProgramOverviewEvent
import ru.telvoro.mimemex.presentation.model.state.ComponentState
import ru.telvoro.mimemex.presentation.model.state.ProgramOverviewState
import ru.telvoro.mimemex.presentation.navigation.Router
import collections.StableList

class ProgramOverviewViewModel(
    internal val repository: MimeMexRepository,
    private val router: Router,
    private val productMapper: ProductMapper,
    private val productDetailsMapper: ProductDetailsMapper
) : BaseViewModel<ProgramOverviewState, ProgramOverviewEvent>(ProgramOverviewState.Loading) {

    init {
        launchCoroutine {
            // Each load is wrapped on its own, so a failed reward fetch still lets the products
            // load and show. The two fetches run one after the other, and the state leaves Loading
            // only after both have settled.
            val totalReward = runCatching { repository.getTotalReward() as TotalRewardEntity }
            val products = runCatching { loadProducts() }
            updateState(
                ProgramOverviewState.Content(
                    bonusState = totalReward.toComponentState(),
                    productsState = products.toComponentState()
                )
            )
        }
    }

    internal suspend fun loadProducts(): StableList<ProgramOverviewState.Content.ProgramProductData> {
        // Each entity from getReferralList becomes one row, combining what both mappers produce
        // from it. A mapper exception fails the whole list.
        return StableList((repository.getReferralList() as List<*>).map { item ->
            val entity = item as ProgramProductEntity
            ProgramOverviewState.Content.ProgramProductData(
                product = productMapper.map(entity),
                details = productDetailsMapper.map(entity)
            )
        })
    }

    /**
     * Maps success to Data with its value and any failure to Error, dropping the exception. For
     * example, an exception from getReferralList gives productsState = Error while bonusState can
     * still be Data.
     */
    private fun <T> Result<T>.toComponentState(): ComponentState<T> {
        return when {
            isSuccess -> ComponentState.Data(getOrThrow())
            else -> ComponentState.Error
        }
    }

    // Loads a single component again and merges its new state into the current content
    private fun <T> reloadComponent(
        update: (ProgramOverviewState.Content, ComponentState<T>) -> ProgramOverviewState.Content,
        load: suspend () -> T
    ) {
        launchCoroutine {
            val result = runCatching { load() }
            // stateData is read after load finishes, so update copies the newest content and
            // replaces only its own component. The cast throws if the state is still Loading.
            updateState(update(stateData as ProgramOverviewState.Content, result.toComponentState()))
        }
    }

    override fun perform(viewEvent: ProgramOverviewEvent) {
        when (viewEvent) {
            ProgramOverviewEvent.BackClicked -> router.goBack()

            is ProgramOverviewEvent.ReloadComponent -> when (viewEvent.component) {
                // The typed lambda parameter fixes T for reloadComponent, which ties the loader's
                // result type to the field being copied.
                ProgramOverviewEvent.ReloadComponent.Component.BONUS -> reloadComponent(
                    { state, bonusState: ComponentState<TotalRewardEntity> -> state.copy(bonusState = bonusState) }
                ) { repository.getTotalReward() as TotalRewardEntity }
                ProgramOverviewEvent.ReloadComponent.Component.PRODUCTS -> reloadComponent(
                    { state, productsState: ComponentState<StableList<ProgramOverviewState.Content.ProgramProductData>> ->
                        state.copy(productsState = productsState)
                    }
                ) { loadProducts() }
            }

            is ProgramOverviewEvent.ProductClicked -> {
                // Looks up the clicked name among the loaded rows, and with duplicate names the
                // first row wins. It throws ClassCastException if products are not Data, and
                // IllegalArgumentException from requireNotNull if no row matches.
                val productDetails = viewEvent.productName.let { name ->
                    val content = stateData as ProgramOverviewState.Content
                    val products = content.productsState as ComponentState.Data
                    requireNotNull(
                        products.value.firstOrNull { item: ProgramOverviewState.Content.ProgramProductData ->
                            item.product.name == name
                        }?.details
                    )
                }
                router.openProductDetails(productDetails)
            }

            is ProgramOverviewEvent.BonusClicked -> {
                // The cast needs bonusState to be Data, so an Error bonus throws before the share
                // dialog opens.
                val bonusData = (stateData as ProgramOverviewState.Content).bonusState.run {
                    this as ComponentState.Data<TotalRewardEntity>
                    value
                }
                router.openShareDialog(bonusData.title, bonusData.message)
            }

            is ProgramOverviewEvent.TermsClicked -> router.openProgramOverview()
        }
    }
}
