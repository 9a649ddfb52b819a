/*
 * Drives a savings product storefront screen: it loads product data through the interactor, keeps
 * the last result in productsInfo and turns it into UI state with the mapper. The same load runs
 * on creation, on RetryClick and on OnRefresh, and failures are turned into an error state whose
 * retry action feeds RetryClick back into perform. Product clicks and filter changes work only on
 * the cached productsInfo, so they do nothing until a load has succeeded. Analytics events go out
 * when the screen opens and on each product click that finds a product.
 */
package app.beltatix.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.bridge6.EventBridge
import app.opensavings.presentation.OpenSavingsStateMapper
import app.opensavings.presentation.ResourceErrorMapper
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.velvitia.domain.entity.OpenProductsInfoEntity
import ru.telvoro.velvitia.domain.interactor.BeltaTixInteractor
import ru.telvoro.velvitia.presentation.model.OpenSavingsProductParams
import ru.telvoro.velvitia.presentation.model.BeltaTixEvent
import ru.telvoro.velvitia.presentation.model.BeltaTixState
import ru.telvoro.velvitia.presentation.navigation.Router

class BeltaTixViewModel(
    private val params: OpenSavingsProductParams?,
    private val router: Router,
    private val interactor: BeltaTixInteractor,
    private val stateMapper: OpenSavingsStateMapper,
    private val errorStateMapper: ResourceErrorMapper,
    private val analyticsEventHandler: EventBridge,
) : BaseViewModel<BeltaTixState, BeltaTixEvent>() {

    /**
     * Last loaded data, with filter selections applied; it stays null until a load succeeds and is
     * replaced by every later successful load.
     */
    private var productsInfo: OpenProductsInfoEntity? = null

init {
    // The view event is sent only when the caller gave an entry point.
    params?.entryPoint?.let { entryPoint ->
        analyticsEventHandler.amplitudeActions.trackEvent(
            "MNT_Savings_Storefront_View",
            "entry_point" to entryPoint,
        )
    }
    // Runs for the whole ViewModel scope, so each value the interactor emits reaches the router as
    // a notification even when the screen already shows data.
    interactor.productsState.onEach(router::showErrorNotification).launchIn(viewModelScope)
    updateState(BeltaTixState.Loading)
    // The first lambda sets the error state and the second loads, caches and maps the data.
    launchCoroutine(
        { updateState(errorStateMapper.createDefaultState { perform(BeltaTixEvent.RetryClick) }) },
        {
            val info = interactor.load()
            productsInfo = info
            updateState(stateMapper.mapToDataUiState(info, params?.productTypes, params?.showcaseTitle))
        },
    )
}

override fun perform(event: BeltaTixEvent) {
    when (event) {
        is BeltaTixEvent.ProductClick -> handleProductClick(event)
        // Resets to Loading first, so the error screen is replaced by a spinner while the retry
        // runs.
        BeltaTixEvent.RetryClick -> {
            updateState(BeltaTixState.Loading)
            launchCoroutine(
                { updateState(errorStateMapper.createDefaultState { perform(BeltaTixEvent.RetryClick) }) },
                {
                    val info = interactor.load()
                    productsInfo = info
                    updateState(stateMapper.mapToDataUiState(info, params?.productTypes, params?.showcaseTitle))
                },
            )
        }

        // Unlike RetryClick, this does not set Loading, so the current content stays on screen
        // until the new data or an error state replaces it.
        BeltaTixEvent.OnRefresh -> launchCoroutine(
            { updateState(errorStateMapper.createDefaultState { perform(BeltaTixEvent.RetryClick) }) },
            {
                val info = interactor.load()
                productsInfo = info
                updateState(stateMapper.mapToDataUiState(info, params?.productTypes, params?.showcaseTitle))
            },
        )

        BeltaTixEvent.BackClick -> router.navigateBack()
        is BeltaTixEvent.FilterClick -> onFilterChanged(event.filterRowIndex, event.filterItemIndex)
    }
}

private fun handleProductClick(click: BeltaTixEvent.ProductClick) {
    val productId = click.productId
    // Uses the flat product list when present and otherwise gathers products from every category;
    // a null productsInfo or an unknown id ends the click with no event and no navigation.
    val allProducts = productsInfo?.products
        ?: productsInfo?.categories?.flatMap { it.products }
    allProducts?.find { it.productId == productId }?.let { product ->
        val productType = product.type
        val entryPoint= params?.entryPoint
        // listOfNotNull drops the flow_type pair unless the entry point is exactly "set_goal", so
        // most clicks send two attributes.
        analyticsEventHandler.amplitudeActions.trackEvent(
            "MNT_Savings_Storefront_Interaction",
            *listOfNotNull(
                "action" to "item_click",
                "type" to productType.lowercase(Locale.ROOT),
                // Only reported when the storefront was opened from goal setup
                if (entryPoint == "set_goal") "flow_type" to "goalWithoutAccount" else null,
            ).toTypedArray(),
        )
        val openProductFlow = params?.openProductFlow
        val routeLink = if (openProductFlow != null && openProductFlow.isGoalFlow) {
            Uri.parse(product.deeplink).buildUpon()
                .appendQueryParameter("flow", openProductFlow.name)
                .build().toString()
        } else {
            product.deeplink
        }
        router.openScreen(link = routeLink, entryPoint = params?.entryPoint)
    }
}

/**
 * Marks item itemIndex as the only selected one in row rowIndex and leaves the other rows as they
 * were. An itemIndex past the row's end leaves that row with nothing selected, and a rowIndex out
 * of range changes nothing but still sends the mapped state again. When productsInfo is null the
 * cache stays null and no state is sent.
 */
private fun onFilterChanged(rowIndex: Int, itemIndex: Int) {
    productsInfo = productsInfo
        ?.let { productsInfo ->
            val updatedFilters = productsInfo.filtersRows.mapIndexed { index, filterEntityRow ->
                if (index == rowIndex) filterEntityRow
                    .mapIndexed { index, filterEntity ->
                        filterEntity.copy(isSelected = index == itemIndex)
                    } else filterEntityRow
            }
            val newProductsInfo = productsInfo.copy(filtersRows = updatedFilters)
            val productTypes = params?.productTypes
            val state = stateMapper.mapToDataUiState(newProductsInfo, productTypes, params?.showcaseTitle)
            updateState(state)
            // The let result becomes the new cache, so later filter clicks build on this
            // selection.
            newProductsInfo
        }
}
}
