/*
 * Defines the row models for a transaction details list shown through a delegate adapter. Each row
 * kind is a data class or data object with only val properties under one sealed interface, so a
 * `when` over the type can be exhaustive. Cell rows form a nested sealed group that includes
 * header and footer objects. Models carry ready-to-display values: color, drawable and string
 * resource ids, prepared text, and BigDecimal amounts with a separate symbol.
 */
package ru.telvoro.dorlevan.presentation.model.transactiondetails

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

import app.ixnoren.ActionsConfig

import app.ixtario.content.TypographyStyle

import java.math.BigDecimal

import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.dorlevan.domain.entity.CashbackStatusEntity
import ru.telvoro.dorlevan.domain.entity.CashbackTypeEntity
import ru.telvoro.dorlevan.presentation.model.LogoItemHistory
import ru.telvoro.dorlevan.presentation.model.banners.ItemBannerS

@Stable
sealed interface TransactionDetailsModel : DelegateAdapter.ItemType {

    data class TextModel(
        val text: CharSequence,
        val isShort: Boolean = false,
        val topMarginDp: Int,
        val textStyle: TypographyStyle,
        @ColorRes val textColor: Int
    ) : TransactionDetailsModel

    data class LoanModel(
        val logoItem: LogoItemHistory,
        val title: String,
        val amount: String
    ) : TransactionDetailsModel

    data class NoteModel(
        val signature: String,
        val note: String
    ) : TransactionDetailsModel

    data class AmountModel(
        val amount: BigDecimal,
        val symbol: String,
        @ColorRes val textColor: Int,
        val showSign: Boolean,
    ) : TransactionDetailsModel

    data class LogoModel(val logoItem: LogoItemHistory) : TransactionDetailsModel

    data class TextWithIconModel(
        val text: CharSequence,
        val textStyle: TypographyStyle,
        @ColorRes val textColor: Int,
        @DrawableRes val drawableRes: Int
    ) : TransactionDetailsModel

    /**
     * Callers that have only the numeric id may leave out the uuid, which then falls back to an
     * empty string.
     */
    data class ActionsModel(
        val activeOperationId: Long,
        val activeOperationUuid: String = "",
        val actionsConfig: ActionsConfig,
    ) : TransactionDetailsModel

    /**
     * Amount and symbol are nullable and infoText defaults to null, so a cashback row can be built
     * from its status and type alone.
     */
    data class CashbackModel(
        val status: CashbackStatusEntity,
        val type: CashbackTypeEntity,
        val amount: BigDecimal?,
        val symbol: String?,
        val infoText: String? = null,
    ) : TransactionDetailsModel

    @Stable
    sealed interface CellDetailModel : TransactionDetailsModel {
        /**
         * Data objects hold no fields; each is a single shared instance, so equality checks on it
         * are identity checks.
         */
        data object HeaderModel : CellDetailModel
        data class ExcludeFromStatisticModel(
            @StringRes val title: Int,
            val enabled: Boolean
        ) : CellDetailModel

        data class TextCellModel(
            val title: String,
            val description: String,
            val isUrl: Boolean = false,
        ) : CellDetailModel

        data class CategoryModel(
            val name: String,
            val editable: Boolean
        ) : CellDetailModel

        data object ViaSbpCellModel: CellDetailModel

        data class CommentModel(
            val comment: String
        ) : CellDetailModel

        /**
         * Overrides the ItemBannerS properties, so the same instance works as a banner item and as
         * a cell row.
         */
        data class BannerSModel(
            override val bannerEntity: ElbeVelEntity,
            override val isTransactionHistory: Boolean = false
        ) : ItemBannerS, CellDetailModel

        data object FooterModel : CellDetailModel
    }
}
