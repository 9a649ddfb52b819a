package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable

/**
 * Промо-информация по ипотеке и кредиту под залог недвижимости
 *
 * @property mortgage данные по ипотеке
 * @property homeEquity данные по кредиту под залог недвижимости
 */
@Serializable
data class MortgagePromoEntity(
    val mortgage: PromoDetails,
    val homeEquity: PromoDetails,
) {
    /**
     * Информация по договорам
     *
     * @property buttonTitle текст на кнопке
     * @property color цвет
     * @property advantages список преимуществ
     * @property discount скидка, может отсутствовать
     */
    @Serializable
    data class PromoDetails(
        val image: String,
        val title: String,
        val subtitle: String?,
        val buttonTitle: String,
        val color: Color,
        val advantages: List<Advantage>,
        val discount: Discount?,
    )

    /**
     * Данные преимущества
     */
    @Serializable
    data class Advantage(
        val icon: String,
        val title: String,
        val subtitle: String,
        val action: String?,
    )

    /**
     * Данные скидки
     *
     * @property title заголовок
     * @property color цвет
     * @property items список пунктов скидки
     */
    @Serializable
    data class Discount(
        val title: String,
        val color: Color,
        val items: List<Item>,
    ) {
        @Serializable
        data class Item(
            val icon: String,
            val title: String,
        )
    }

    /**
     * Данные цвета
     *
     * @property background цвет фона
     * @property content цвет содержимого
     */
    @Serializable
    data class Color(
        val background: String,
        val content: String,
    )
}
