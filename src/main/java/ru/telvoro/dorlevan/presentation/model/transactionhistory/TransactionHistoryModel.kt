/*
 * Defines the sealed set of UI models that a transaction history list renders: whole-screen states
 * under CommonState and list rows under Item. Every concrete model reaches
 * DelegateAdapter.ItemType, either directly or through CommonState or ItemTransaction, so an
 * adapter can choose a delegate for each type. ItemDateModel also acts as a sticky item for
 * StickyItemDecorator. ItemTransactionModel carries its TransactionEntity through
 * ItemTransactionDetails. Resource fields hold Android resource ids, which the annotations check.
 */
package ru.telvoro.dorlevan.presentation.model.transactionhistory

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import app.producthistory.StringIds
import app.resources8.ViennaIconIds
import app.resources13.StyleResources
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.businessmodel.history.AmountEntity
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.decorator.StickyItemDecorator
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.presentation.model.LogoItemHistory
import ru.telvoro.dorlevan.presentation.model.StateLogoHistory
import ru.telvoro.dorlevan.presentation.model.banners.ItemBannerS
import ru.telvoro.dorlevan.presentation.model.transactionlist.TransactionListEvent

sealed class TransactionHistoryModel {

    /**
     * CommonState implements ItemType once, at the sealed level, so each screen-state subclass can
     * be rendered by the adapter without declaring it again.
     */
    sealed class CommonState : TransactionHistoryModel(), DelegateAdapter.ItemType {
        object LoadingStateModel : CommonState()
        data class ErrorStateModel(
            @StringRes val title: Int = StringIds.transactionhistory_v3_error_state_title,
        ) : CommonState()
        /**
         * There are two empty variants: a generic one whose fields all have defaults, and
         * NtbEmptyStateModel, which has no defaults and so needs every value from the caller.
         */
        sealed class EmptyState: CommonState() {
            data class EmptyStateModel(
                @StringRes val title: Int = StringIds.transactionhistory_v3_empty_state_title,
                @StringRes val subtitle: Int? = null,
                @DrawableRes val icon: Int = ViennaIconIds.vienna_icon_list,
                val buttonParams: ButtonParams? = null
            ): EmptyState() {
                /**
                 * With all defaults, ButtonParams() gives the another-period text, the secondary
                 * style and EmptyChooseAnotherPeriodEvent.
                 */
                data class ButtonParams(
                    @StringRes val buttonText: Int = StringIds.transactionhistory_v3_empty_state_another_period_button,
                    @StyleRes val buttonStyle: Int = StyleResources.TorleViaSecondary,
                    val buttonEvent: TransactionListEvent = TransactionListEvent.EmptyChooseAnotherPeriodEvent,
                )
            }

            data class NtbEmptyStateModel(
                @StringRes val title: Int,
                @StringRes val subtitle: Int,
                @StringRes val buttonTitle: Int,
                val buttonEvent: TransactionListEvent,
                @DrawableRes val illustration: Int,
            ) : EmptyState()
        }
    }

    sealed class Item : TransactionHistoryModel() {
        /**
         * dayAmount is optional, but isHiddenAmounts has no default, so every date header must
         * state it explicitly.
         */
        data class ItemDateModel(
            val date: String,
            val dayAmount: AmountEntity? = null,
            val isHiddenAmounts: Boolean,
        ) : Item(),
            DelegateAdapter.ItemType,
            StickyItemDecorator.StickyItem

        /**
         * It overrides every property of both interfaces, and it gets ItemType through
         * ItemTransaction.
         */
        data class ItemTransactionModel(
            override val logo: LogoItemHistory,
            override val stateLogo: StateLogoHistory,
            override val title: String,
            override val description: String?,
            override val amount: AmountItem?,
            override val cashback: CashbackItem?,
            override val transactionEntity: TransactionEntity,
            override val isHiddenAmounts: Boolean,
            override val isReceiptView: Boolean,
            override val isGoodsServicesStatementView: Boolean,
            override val isRepeatView: Boolean,
        ) : Item(), ItemTransaction, ItemTransactionDetails

        data class ItemBannerV2Model(
            override val bannerEntity: ElbeVelEntity,
            override val isTransactionHistory: Boolean = true,
        ) : Item(), DelegateAdapter.ItemType, ItemBannerS

        /**
         * These row-level loading and error objects are types distinct from the whole-screen
         * LoadingStateModel and ErrorStateModel.
         */
        object ItemLoadingStateModel : Item(), DelegateAdapter.ItemType
        object ItemErrorStateModel : Item(), DelegateAdapter.ItemType
        data class ItemActionButtonModel(
            val text: String,
        ) : Item(), DelegateAdapter.ItemType

        /**
         * ItemTransaction holds only display fields; transactionEntity is kept separately in
         * ItemTransactionDetails.
         */
        interface ItemTransaction : DelegateAdapter.ItemType {
            val logo: LogoItemHistory
            val stateLogo: StateLogoHistory
            val title: String
            val description: String?
            val amount: AmountItem?
            val cashback: CashbackItem?
            val isHiddenAmounts: Boolean
            val isReceiptView: Boolean
            val isGoodsServicesStatementView: Boolean
            val isRepeatView: Boolean
        }

        data class ItemInfoMessageModel(
            val text: String,
        ) : Item(), DelegateAdapter.ItemType

        /**
         * Unlike ItemTransaction, ItemTransactionDetails does not extend ItemType, so it exposes
         * the entity without making its implementers adapter items.
         */
        interface ItemTransactionDetails {
            val transactionEntity: TransactionEntity
        }
    }
}
