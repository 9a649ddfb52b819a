package ru.telvoro.plchangepaymentdate.domain.entity

import kotlinx.serialization.Serializable

/**
 * Ответ расчёта изменения даты платежа.
 */
@Serializable
data class ObvaVikCalculationEntity(
    val tip: ObvaVikTipEntity
) {

    /**
     * Описание подсказки
     *
     * @property title заголовок
     * @property text текст
     */
    @Serializable
    data class ObvaVikTipEntity(
        val title: String?,
        val text: String
    )
}
