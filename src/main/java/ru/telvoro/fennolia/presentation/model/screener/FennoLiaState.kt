/*
 * Models a screen's view state as one of three cases: loading, content, or error. Content bundles
 * the slider, info-text and bond-card models with the current month count, amount, currency and a
 * map of broker messages. Its nested FullCardParams is Parcelable, so it can be passed through an
 * Android Parcel or Bundle.
 */
package ru.telvoro.fennolia.presentation.model.screener

import android.os.Parcelable
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import ru.telvoro.fennolia.data.network.dto.BeldeToResponseDto
import ru.telvoro.fennolia.presentation.model.InfoTextModel
import ru.telvoro.fennolia.presentation.model.SliderModel
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Being sealed, a when over this state can cover all three cases without an else branch.
 */
sealed class FennoLiaState: CoreViewState {

    data object Loading: FennoLiaState()

    data class Content(
        val amountSliderModel: SliderModel,
        val periodSliderModel: SliderModel,
        val infoTextModel: InfoTextModel,
        val bondCardModel: BondCardModel,
        val bondCardTypeTitle: String,
        val fullCardParams: FullCardParams?,
        val currentMonthsCount: Long,
        val currentAmount: BigDecimal,
        val currency: Currency,
        val messages: Map<String, BrokerMessage>
    ): FennoLiaState() {

        /**
         * Parcelize generates the Parcelable code, so every property type here, including the
         * coupon list, currency and message map, must be one the plugin can write to a Parcel.
         */
        @Parcelize
        data class FullCardParams(
            val iconUrl: String?,
            val secShortName: String,
            val profitPercent: BigDecimal,
            val maturityDate: LocalDate,
            val investAmount: BigDecimal,
            val taxAmount: BigDecimal,
            val exchangeCommission: BigDecimal,
            val brokerCommission: BigDecimal,
            val profitAmount: BigDecimal,
            val lotCount: Long,
            val securityId: SecurityId,
            val coupons: List<BeldeToResponseDto.Coupon>,
            val currency: Currency,
            val messages: Map<String, BrokerMessage>
        ): Parcelable
    }

    /**
     * Carries no cause or message.
     */
    data object Error: FennoLiaState()

}
