package ru.telvoro.quabebex.presentation.model

import androidx.compose.runtime.Immutable

/**
 * Модель выходного состояния повышенного кэшбэка
 *
 * @property popularOffers Список популярных предложений
 * @property categories Список категорий
 */
@Immutable
data class QuabeBexModel(
    val popularOffers: List<OfferModel> = emptyList(),
    val categories: List<CategoryModel>,
)
