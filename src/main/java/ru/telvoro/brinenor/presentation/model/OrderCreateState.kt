/*
 * Holds the view state of an order-creation screen: the security id, order side, source string, a
 * UUID string for uniqueOrderId, a button-loading flag and optional starting lot count, price and
 * tab. The order section starts as Loading and may become Error or a Creation form. The form
 * bundles editable price and lot fields, the account's agreement and balance, limits, hint texts,
 * messages and buy/sell availability flags. initialState builds the starting value.
 */
package ru.telvoro.brinenor.presentation.model

import java.math.BigDecimal
import java.util.UUID
import app.result2.Result2
import ru.telvoro.elrarix.domain.entity.AgreementEntity
import ru.telvoro.elrarix.domain.entity.BrokerOrderSide
import ru.telvoro.elrarix.domain.entity.CurrencyAmountEntity
import ru.telvoro.elrarix.domain.entity.Market
import ru.telvoro.elrarix.domain.entity.RestrictionInfo
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.brinenor.domain.entity.LimitsEntity
import ru.telvoro.brinenor.domain.entity.OrderFormEntity
import ru.telvoro.brinenor.domain.entity.OrderTypeEntity
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.core.mvvm.CoreViewState

/**
 * lotCount, price and selectedTab are nullable inputs held apart from the form, so they exist
 * before any Creation form is built.
 */
data class OrderCreateState(
    val id: SecurityId,
    val side: BrokerOrderSide,
    val order: OrderDataState,
    val uniqueOrderId: String,
    val source: String,
    val isButtonLoading: Boolean,
    val lotCount: Long?,
    val price: BigDecimal?,
    val selectedTab: String?
) : CoreViewState {

    sealed class OrderDataState {

        /**
         * Casts safely, giving the form only for Creation and null for Loading and Error, so
         * callers can read or update form fields without a when block.
         */
        val creationStateOrNull: Creation? get() = this as? Creation

        data object Loading : OrderDataState()
        data object Error : OrderDataState()
        /**
         * buttonDisclaimerText is the only field with a default, so it may be left out when the
         * form is built and then stays null.
         */
        data class Creation(
            val title: String,
            val subtitle: String,
            val orderForm: OrderFormEntity,
            val orderTypes: List<OrderTypeEntity>,
            val account: BrokerAccount,
            val limits: List<LimitsEntity>,
            val price: EditState<BigDecimal>,
            val marketPriceHintHeader: String,
            val marketPriceHintInfo: String,
            val nkdHintHeader: String,
            val nkdHintInfo: String,
            val nkdHint: String,
            val commissionHeader: String,
            val commissionHint: String,
            val lots: EditState<Long>,
            val commission: Result2,
            val orderMessage: BrokerMessage?,
            val orderTypeMessage: BrokerMessage?,
            val buttonEnabled: Boolean,
            val notAvailableForIiaMessage: String,
            val isAvailableToSell: Boolean,
            val isAvailableToBuy: Boolean,
            val availableForIiaBuy: Boolean,
            val restrictionInfo: RestrictionInfo?,
            val orderTypeMessages: Map<OrderTypeEntity.OrderType, BrokerMessage>,
            val tradeMessages: Map<String, String>,
            val limitOrderSelectedDays: Int,
            val buttonDisclaimerText: String? = null,
            val market: Market
        ) : OrderDataState()

    }

    data class BrokerAccount(
        val agreement: AgreementEntity,
        val balance: CurrencyAmountEntity,
    )

    /**
     * Pairs an input value with an EDITABLE or READ_ONLY flag and optional hint and error strings.
     */
    data class EditState<T>(
        val value: T,
        val type: Type,
        val hint: String?,
        val error: String?,
    ) {
        enum class Type { EDITABLE, READ_ONLY }
    }

    companion object {

        /**
         * Each call starts in Loading with the button not loading and makes a new random UUID,
         * while copies of the result made with copy keep that same uniqueOrderId.
         */
        fun initialState(
            id: SecurityId,
            side: BrokerOrderSide,
            source: String,
            lotCount: Long? = null,
            price: BigDecimal? = null,
            selectedTab: String? = null
        ) = OrderCreateState(
            id = id,
            side = side,
            order = OrderDataState.Loading,
            uniqueOrderId = UUID.randomUUID().toString(),
            source = source,
            isButtonLoading = false,
            lotCount = lotCount,
            price = price,
            selectedTab = selectedTab
        )

    }

}
