package ru.telvoro.soldetra.presentation.model

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

/**
 * Модель зоны с предложением
 *
 * Пример:
 * ```
 * // title - выделенный текст, description - обычный
 *
 * // в интерфейсе "1 - 3 платежа, 2 - 50 мин"
 * val suggestionModel = SuggestionModel(title = "1 - 3 платежа, 2 - 50 мин", description = null)
 *
 * // в интерфейсе "Курс компании EUR, USD"
 * val suggestionModel1 = SuggestionModel(title = "Курс компании", description = "EUR, USD")
 * ```
 * */
@Serializable
@Immutable
data class SuggestionModel(
    /**
     * Выделенный текст
     * */
    val title: String,
    /**
     * необязательное поле, для обычного текста
     * */
    val description: String?
) : java.io.Serializable
