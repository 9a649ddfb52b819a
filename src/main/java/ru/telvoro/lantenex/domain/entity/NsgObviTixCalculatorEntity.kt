package ru.telvoro.lantenex.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetType
import ru.telvoro.businessmodel.alrelio.serialization.WidgetEntitiesSerializer

/**
 * Объект настройки логики виджета калькулятора годового резерва
 */
@Serializable
data class NsgObviTixCalculatorEntity(
    /** Цвет фона виджета калькулятора в пределах ГО */
    val calculatorBackgroundColor: String,
    /** Заголовок А */
    val title: String,
    /** Подзаголовок А */
    val subtitle: String,
    /** Объект описания данных "Доход" в блоке "Доход, р. в мес." */
    val income: IncomeEntity,
    /** Идентификатор валюты покрытия */
    val currencyId: String,
    /** Минимальная сумма страхования */
    @Contextual
    val minAmount: BigDecimal,
    /** Максимальная сумма страхования */
    @Contextual
    val maxAmount: BigDecimal,
    /** Ежегодная процентная ставка */
    val annualRate: Double,
    /** Список значений ГО */
    val rates: List<Double>,
    /** Множитель дохода для вывода ГО в рублях */
    val incomeMultipliers: List<Double>
) {
    @Serializable
    data class IncomeEntity(
        /** Объект описания данных заголовков для блока "Доход" */
        val titleItem: TitleItemEntity,
        /** Список элементов под заголовками "Доход" и "Срок страхования, лет" */
        @Serializable(with = WidgetEntitiesSerializer::class)
        val terms: List<WidgetEntity>,
    )

    @Serializable
    data class TitleItemEntity(
        /** Строковое значение тайтла */
        val title: String,
        /** Тип виджета, данные которого будут отображать тайтл */
        val type: WidgetType
    )
}
