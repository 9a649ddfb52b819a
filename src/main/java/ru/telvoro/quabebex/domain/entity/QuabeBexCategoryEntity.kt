package ru.telvoro.quabebex.domain.entity

import kotlinx.serialization.Serializable

/**
 * Категория с иконкой, цветами и списком предложений.
 *
 * @property category Название категории.
 * @property categoryId Идентификатор категории.
 * @property icon Иконка категории, если есть.
 * @property color Цвет категории, если задан.
 * @property backgroundColor Цвет фона категории, если задан.
 * @property offers Список предложений.
 */
@Serializable
data class QuabeBexCategoryEntity(
    val category: String,
    val categoryId: Long,
    val icon: String?,
    val color: String?,
    val backgroundColor: String?,
    val offers: List<CashbackOfferEntity>,
)
