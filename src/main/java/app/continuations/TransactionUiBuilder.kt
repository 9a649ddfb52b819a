/*
 * Keeps the mutable list of adapter items for the transaction history screen, together with
 * paging, pinning and balance-visibility state. updateBalanceHidden rewrites transaction and date
 * items with the new flag. removeBanners and insertBanner drop or add banner items.
 * buildActionButton returns a copy of the list with a trailing button. The banner methods edit and
 * return the same items list, so callers share it with the builder.
 */
package app.continuations

import app.transactionhistory.mapping.TransactionHistoryResources
import java.time.LocalDate
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.dorlevan.BalanceActions
import ru.telvoro.dorlevan.ConfigsActions
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.mapper.transactionhistory.ItemTransactionModelMapper
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel
import ru.telvoro.dorlevan.presentation.viewmodel.transactionlist.TransactionResourceProvider
import ru.telvoro.dorlevan.presentation.viewmodel.transactionlist.TransactionUiConstructor

class TransactionUiBuilder(
    resourceProvider: TransactionHistoryResources,
    itemTransactionModelMapper: ItemTransactionModelMapper,
    configsActions: ConfigsActions,
    balanceActions: BalanceActions
) : TransactionUiConstructor {
    /**
     * Read by isCurrentPinned only while pinnedIndex is null.
     */
    var pinned = false

    val itemMapper: ItemTransactionModelMapper = itemTransactionModelMapper
    val resourceProvider: TransactionResourceProvider = resourceProvider
    val configsActions: ConfigsActions = configsActions
    val balanceActions: BalanceActions = balanceActions
    /**
     * Starts at -1 so that lastPosition + 1 gives 0 before anything is recorded.
     */
    var lastPosition = -1
    var currentPosition = 0
    var balanceHidden = false
    val items = ArrayList<DelegateAdapter.ItemType>()

    fun updateBalanceHidden(hidden: Boolean): Boolean {
        // Returns false without touching items when the flag is unchanged, and callers rely on
        // that result to skip a state update.
        if (balanceHidden == hidden) return false
        // Transaction and date items are replaced by copies carrying the new flag. Every other
        // item type, including banners and buttons, is kept as is.
        val itemsHideBalance = items.map { action ->
            when (action) {
                is TransactionHistoryModel.Item.ItemTransactionModel -> action.copy(isBalanceHidden = hidden)
                is TransactionHistoryModel.Item.ItemDateModel -> action.copy(isBalanceHidden = hidden)
                else -> action
            }
        }
        // Clearing and refilling keeps the same ArrayList instance that the banner methods hand
        // out.
        items.clear()
        items.addAll(itemsHideBalance)
        balanceHidden = hidden
        return true
    }

    val isCurrentPinned: Boolean
        get() = if (pinnedIndex != null) {
            currentPosition == pinnedIndex
        } else pinned
    var pinnedIndex: Int? = null
    var summaryItems: List<DelegateAdapter.ItemType> = emptyList()
    val pendingItems = ArrayList<DelegateAdapter.ItemType>()
    val staticItems = ArrayList<DelegateAdapter.ItemType>()
    var config: TransactionListConfig = TransactionListConfig.CommonHistory()
    /**
     * Computed once at construction, so it does not move forward if the builder outlives the day.
     */
    var tomorrowDayOfYear: Int = LocalDate.now().plusDays(1).dayOfYear
    fun removeBanners(): ArrayList<DelegateAdapter.ItemType> {
        // Removes every banner item in place and returns the live list.
        items.removeAll { action -> action is TransactionHistoryModel.Item.ItemBannerV2Model }
        return items
    }

    fun insertBanner(
        banner: ElbeVelEntity?,
        bannerDisplayPointEntity: BannerDisplayPointEntity
    ): ArrayList<DelegateAdapter.ItemType> {
        return items.apply {
            // A null banner, or a list that already holds a banner, leaves items unchanged.
            banner?.let {
                val bannersList = items.filterIsInstance<TransactionHistoryModel.Item.ItemBannerV2Model>()
                if (bannersList.isEmpty()) {
                    // Number of transactions shown before the banner
                    val bannerDisplayPoint = when (bannerDisplayPointEntity) {
                        BannerDisplayPointEntity.PRODUCT_HISTORY,
                        BannerDisplayPointEntity.TRANSACTION_HISTORY -> 3
                        else -> 4
                    }
                    val bannerModel = TransactionHistoryModel.Item.ItemBannerV2Model(it)
                    val transactionsList = items.filterIsInstance<TransactionHistoryModel.Item.ItemTransactionModel>()
                    // With N as the display point, the banner goes after the Nth transaction only
                    // when there are more than N transactions. For example, with N = 3 and five
                    // transactions it follows the third; with exactly three it is added at the
                    // end.
                    if (transactionsList.size > bannerDisplayPoint) {
                        val transaction = transactionsList[bannerDisplayPoint - 1]
                        val transactionIndex = items.indexOf(transaction)
                        add(transactionIndex + 1, bannerModel)
                    } else {
                        add(bannerModel)
                    }
                }
            }
        }
    }

    fun buildActionButton(buttonTitle: String): List<DelegateAdapter.ItemType> {
        val button = TransactionHistoryModel.Item.ItemActionButtonModel(
            buttonTitle
        )
        // The plus operator builds a new list, so the cached items never contain the button.
        return items + button
    }
}
