/*
 * Builds the storefront tabs from config flags and publishes them, together with the selected
 * product type, as state. Each click event then changes only the selected type. With every flag
 * on, the order is card, loan, insurance, broker.
 */
package storefront.presentation

import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.storefront5.StringIds
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.storefront.ConfigsActions
import ru.telvoro.storefront.domain.entity.ProductType
import ru.telvoro.storefront.presentation.model.StorefrontClickTab
import ru.telvoro.storefront.presentation.model.StorefrontViewState
import ru.telvoro.storefront.presentation.model.TabModel

class StorefrontViewModel(
    selectedProductType: ProductType,
    private val configActions: ConfigsActions,
) : BaseViewModel() {

    /**
     * Both streams cast the state to StorefrontViewState and emit only when their part of it
     * changes.
     */
    val tabs = state().map { (it as StorefrontViewState).tabs }.distinctUntilChanged()
    val selectedTabType = state().map { (it as StorefrontViewState).selectedProductType }.distinctUntilChanged()

    init {
        val tabs = mutableListOf(
            TabModel(StringIds.storefront_tab_card, ProductType.CARD),
        )

        if (configActions.isExperimentEnabled()) {
            tabs += TabModel(StringIds.storefront_tab_loan, ProductType.LOAN)
        }

        tabs += TabModel(StringIds.storefront_tab_insurance, ProductType.INSURANCE)

        if (configActions.isStorefrontEnabled()) {
            // Вкладка брокера добавляется к уже опубликованным вкладкам, если они есть
            val solsaVia = this.tabs.value?.toMutableList() ?: tabs
            solsaVia += TabModel(StringIds.storefront_app_tab_broker, ProductType.BROKER)
            updateState(StorefrontViewState(solsaVia, selectedTabType.value ?: selectedProductType))
        }

        // This runs after the broker branch, so its state replaces that one. The selected type is
        // reset to the constructor argument.
        updateState(StorefrontViewState(tabs, selectedProductType))
    }

    override fun perform(viewEvent: CoreViewEvent) {
        // Any event other than StorefrontClickTab makes this cast throw.
        val tab = viewEvent as StorefrontClickTab
        updateState { (it as StorefrontViewState).copy(selectedProductType = tab.productType) }
    }
}
