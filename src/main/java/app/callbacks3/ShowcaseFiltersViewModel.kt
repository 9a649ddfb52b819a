/*
 * Builds and drives the savings showcase filters screen. On construction it loads product and
 * account groups from ShowcaseFiltersInteractor, turns each item into a ProductCellContainerModel
 * through buildProductCell, and publishes one Default state with the cells keyed by group title
 * and the favorite filters. perform then routes user events: item clicks toggle a product through
 * the interactor, back opens the products screen, and save checks for active filters before saving
 * and navigating. Load and save failures go to the default top error notification.
 */
package app.callbacks3

import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import notifications.showErrorTopDefault
import productcell.model.Checkbox
import productcell.ProductCellContainerModel
import productcell.model.ProductCellModel
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableResName
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.zenlator.domain.entity.SavingsProductGroupEntity
import ru.telvoro.zenlator.domain.interactor.ShowcaseFiltersInteractor
import ru.telvoro.zenlator.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.zenlator.presentation.model.SavingProductCellId
import ru.telvoro.zenlator.presentation.model.ShowcaseFiltersEvent
import ru.telvoro.zenlator.presentation.model.ShowcaseFiltersState
import ru.telvoro.zenlator.presentation.navigation.Router
import ru.telvoro.uiext.emptyIfNull
import ru.telvoro.uiext.formatAmount
import app.zenlator.ZenlaTorDrawables
import app.zenlator.ZenlaTorStrings
import app.resources8.ViennaIconIds

/**
 * ViewModel of the savings showcase filters screen.
 */
class ShowcaseFiltersViewModel(
    internal val router: Router,
    internal val resources: ResourceManager,
    internal val showcaseFiltersInteractor: ShowcaseFiltersInteractor,
    internal val notificationInteractor: NotificationInteractor,
    analyticsEventHandler: AnalyticsEventHandler,
) : BaseViewModel<ShowcaseFiltersState, ShowcaseFiltersEvent>() {
    /**
     * Creating the view model fires the analytics call and starts the load, and the Default state
     * is published only after every interactor call in the coroutine has returned.
     */
    init {
        analyticsEventHandler.trackClose()
        launchCoroutine({ notificationInteractor.showErrorTopDefault(resources) }) {
            // Product items become enabled cells, and groups whose item list is empty are dropped
            // so they get no entry in the map.
            val cards = showcaseFiltersInteractor.getAvailableProducts()
                .map { group ->
                    group to group.items.map { buildProductCell(item = it, enabled = true) }
                }
                .filterNot { it.second.isEmpty() }
            // Account items are built disabled, so they get the placeholder icon and no checkbox.
            val accounts = showcaseFiltersInteractor.getAvailableAccounts()
                .map { group ->
                    group to group.items.map { buildProductCell(item = it, enabled = false) }
                }
                .filterNot { it.second.isEmpty() }
            // Cards come before accounts, so when a card group and an account group share a title,
            // mapKeys keeps the account cells and the card cells are lost.
            val availableAccounts = (cards + accounts)
                .toMap()
                .mapKeys { it.key.title }
                .mapValues { it.value.toImmutableList() }
                .toImmutableMap()
            // This makes a second getAvailableProducts call and tests the raw list, so a group
            // with no items still counts as a product and hides the switch.
            val isEmptySwitchVisible = showcaseFiltersInteractor.getAvailableProducts().isEmpty()
            val filters = showcaseFiltersInteractor.getFavoriteFilters().toImmutableList()
            updateState {
                ShowcaseFiltersState.Default(
                    isEmptySwitchVisible = isEmptySwitchVisible,
                    availableAccounts = availableAccounts,
                    filters = filters,
                )
            }
        }
    }

    fun buildProductCell(
        item: SavingsProductGroupEntity.Item,
        enabled: Boolean,
    ): ProductCellContainerModel {
        val cellId = SavingProductCellId(
            productId = item.id,
            productType = item.type,
        )
        // Only enabled cells resolve the item's own icon by resource name, and disabled cells get
        // the fixed placeholder.
        val backgroundResId = if (enabled) {
            resources.getIdentifier(ViennaIconIds.vienna_icon_logo, item.iconName.getDrawableResName())
        } else {
            ZenlaTorDrawables.zenlator_ic_placeholder
        }
        // An unknown currency code gives an empty symbol, and the balance is formatted with 2
        // fraction digits.
        val sumText = formatAmount(
            emptyIfNull(Currency.Name.getCurrencySymbolById(item.currencyCode)),
            item.balance,
            2,
            false,
        )
        // The name "Card" with additionalName "Gold" gives "Card Gold", and a null additionalName
        // gives just "Card" with no trailing space.
        val primaryText = item.name + emptyIfNull(item.additionalName?.let { " $it" })
        // Enabled cells show a checkbox that is ticked when the item is not hidden, and disabled
        // cells show none.
        val additionalViewModel = if (enabled) Checkbox(checked = !item.isHidden) else null
        val productCell = ProductCellModel(
            backgroundResId = backgroundResId,
            sumText = sumText,
            primaryText = primaryText,
            secondaryText = "",
            additionalViewModel = additionalViewModel,
        )
        return ProductCellContainerModel(
            id = cellId,
            contentModel = productCell,
            isEnabled = enabled,
        )
    }

    override fun perform(viewEvent: ShowcaseFiltersEvent) {
        when (viewEvent) {
            is ShowcaseFiltersEvent.OnProductItemClick -> {
                // Clicks are ignored while a save is in progress.
                if (stateData.isSavingInProgress) return
                // The error lambda passed here is empty, unlike the ones for the load and save
                // launches.
                launchCoroutine({}) {
                    // Only card and account types toggle a product, and any other type does
                    // nothing.
                    when (viewEvent.cellId.productType) {
                        SavingsProductGroupEntity.Type.CARD, SavingsProductGroupEntity.Type.ACCOUNT -> {
                            showcaseFiltersInteractor.toggleProduct(id = viewEvent.cellId.productId)
                        }
                    }
                }
            }
            ShowcaseFiltersEvent.BackClick -> router.openProducts()
            ShowcaseFiltersEvent.SaveFiltersClick -> {
                // The saving state is applied before the coroutine is launched, so it is set
                // before any suspending work starts.
                updateState { savingFilters() }
                launchCoroutine({ notificationInteractor.showErrorTopDefault(resources) }) {
                    // With no active filters the saving state is dropped, the empty-filters error
                    // string is shown and the coroutine returns without saving or navigating.
                    if (showcaseFiltersInteractor.hasActiveFilters().not()) {
                        updateState { dropSaving() }
                        resources.getString(ZenlaTorStrings.zenlator_filters_save_empty_error)
                            .also { notificationInteractor.showErrorTopDefault(it) }
                        return@launchCoroutine
                    }
                    // Navigation happens only after saveFilters returns, so a thrown error skips
                    // openProducts.
                    showcaseFiltersInteractor.saveFilters()
                    router.openProducts()
                }
            }
        }
    }
}
