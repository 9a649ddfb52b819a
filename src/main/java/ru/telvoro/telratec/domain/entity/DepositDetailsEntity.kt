package ru.telvoro.telratec.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency
import java.math.BigDecimal

/**
 * Сущность детальной информации о вкладе
 *
 * @property conditions список условий по вкладу
 * @property backgroundImageLink ссылка на фоновое изображение
 * @property openSettings параметры открытия вклада
 */
@Parcelize
@Serializable
data class DepositDetailsEntity(
    val conditions: List<Condition>,
    val backgroundImageLink: String,
    val openSettings: OpenSettings
) : Parcelable {

    /**
     * Сущность, содержащая информацию об условии по вкладу
     *
     * @property majorTitle основной заголовок
     * @property minorTitle дополнительный заголовок
     * @property text основной текст
     * @property subtext дополнительный текст
     * @property link ссылка
     * @property relatedElements связанные условия
     */
    @Parcelize
    @Serializable
    data class Condition(
        val majorTitle: String? = null,
        val minorTitle: String? = null,
        val text: String? = null,
        val subtext: String? = null,
        val link: String? = null,
        val relatedElements: List<Condition>? = null
    ) : Parcelable

    /**
     * Сущность, содержащая информацию о режиме открытия вклада
     *
     * @property minOpeningSum минимальная сумма открытия вклада
     * @property maxDepositSum максимальная сумма вклада
     * @property capitalizationType тип капитализации
     * @property interestAccrualPeriod период начисления процентов
     * @property isProlongationAvailable доступно ли продление вклада
     * @property isWithdrawalEnabled можно ли вывести проценты с вклада
     * @property isPartialReplenishmentEnabled возможно ли частичное пополнение вклада
     * @property tariffLink ссылка на тарифы
     * @property sourceAccounts список счетов-источников
     * @property currency валюта вклада
     * @property rateThresholds список пороговых значений тарифных ставок
     */
    @Parcelize
    @Serializable
    data class OpenSettings(
        @Contextual val minOpeningSum: BigDecimal,
        @Contextual val maxDepositSum: BigDecimal,
        val capitalizationType: CapitalizationType,
        val interestAccrualPeriod: InterestAccrualPeriod,
        val isProlongationAvailable: Boolean,
        val isWithdrawalEnabled: Boolean,
        val isPartialReplenishmentEnabled: Boolean,
        val tariffLink: String,
        val sourceAccounts: List<SourceAccount>,
        val currency: Currency.Name,
        val rateThresholds: List<RateThreshold>
    ) : Parcelable {

        /**
         *  Сущность, содержащая информацию о тарифной ставке в заданный интервал сумм вклада
         *
         * @property rate          тарифная ставка
         * @property startDay      номер дня, на котором начнет действовать ставка
         * @property endDay        номер дня, до которого будет действовать ставка
         * @property startSum      минимальное значение интервала сумм вклада
         * @property endSum        максимальное значение интервала сумм вклада
         */
        @Parcelize
        @Serializable
        data class RateThreshold(
            @Contextual val rate: BigDecimal,
            val startDay: Long,
            val endDay: Long,
            @Contextual val startSum: BigDecimal,
            @Contextual val endSum: BigDecimal? = null
        ) : Parcelable

        /**
         * Сущность, содержащая информацию о счете, с которого можно внести деньги на вклад
         *
         * @property accountName имя счета
         * @property productName название продукта
         * @property cba номер счета (базовый номер продукта)
         * @property maskedCba маскированный номер счета
         * @property balance баланс счета
         */
        @Parcelize
        @Serializable
        data class SourceAccount(
            val accountName: String? = null,
            val productName: String,
            val cba: String,
            val maskedCba: String,
            val balance: Double
        ) : Parcelable
    }
}
