package ru.telvoro.lanroria.domain.entity

import kotlinx.serialization.Serializable

/**
 * Тариф.
 *
 * @property code код тарифа.
 * @property nameRu наименования тарифа на русском.
 * @property nameEn наименования тарифа на английском.
 * @property servicePackage уровень пакета обслуживания.
 * @property specificationUrl ссылка на описание тарифа.
 * @property price информация о стоимости тарифа.
 * @property payments информация о бесплатной оплате платежей с помощью карты.
 * @property transfer информация о стоимости перевода.
 * @property interest информация о процентной ставке на остаток по картсчету.
 */
@Serializable
public data class TariffEntity(
    val code: String,
    val nameRu: String,
    val nameEn: String,
    val servicePackage: FullFormEntity.Tariff.ServicePackageEnum,
    val specificationUrl: String,
    val price: Price,
    val payments: Payments,
    val transfer: Transfer,
    val interest: Interest?
) {
    /**
     * Информация о стоимости тарифа.
     *
     * @property pricePerMonth стоимость тарифа.
     * @property costPer12Month стоимость тарифа при разовом платеже на 12 мес.
     * @property costPer24Month стоимость тарифа при разовом платеже на 24 мес.
     */
    @Serializable
    public data class Price(
        val pricePerMonth: Double,
        val costPer12Month: Double,
        val costPer24Month: Double,
    )

    /**
     * Информация о бесплатной оплате платежей с помощью карты.
     *
     * @property freePaymentsCount количество расходных операций в месяц без взимания платы.
     * @property paymentCost Стоимость - расход по карте сверх бесплатных операций.
     */
    @Serializable
    public data class Payments(
        val freePaymentsCount: Int,
        val paymentCost: Double,
    )

    /**
     * Информация о стоимости перевода.
     *
     * @property amountNoCommission лимит/размер бесплатного платежа в руб.
     */
    @Serializable
    public data class Transfer(public val amountNoCommission: Double)

    /**
     * Информация о процентной ставке на остаток по картсчету.
     *
     * @property rate процентная ставка на остаток по карт-счету.
     * @property limit неснижаемый лимит остатка.
     */
    @Serializable
    public data class Interest(
        val rate: Double?,
        val limit: Double?,
    )
}
