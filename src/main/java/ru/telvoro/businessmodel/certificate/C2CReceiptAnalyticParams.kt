package ru.telvoro.businessmodel.certificate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры аналитики С2С перевода с чеком
 */
@Parcelize
data class C2CReceiptAnalyticParams(
    /**
     * Экран, с которого перешли / ИД экрана / События
     */
    val screen: String,
    /**
     * Позиция элемента в списке
     */
    val position: Int,
    /**
     * Тип поиска
     */
    val type: String,
    /**
     * Использован календарь
     */
    val calendarUsed: Boolean?,
    /**
     * Тип кнопки
     */
    val button: String,
    /**
     * Успешно ли запрошены реквизиты
     */
    val routeSuccess: Boolean,
    /**
     * Маскированы ли реквизиты
     */
    val isMaskedNumber: Boolean = false,
    /**
     * Был ли использован поиск
     */
    val searchUsed: Boolean,
    /**
     * ЕПК перевода
     */
    val period: Long,
): Parcelable
