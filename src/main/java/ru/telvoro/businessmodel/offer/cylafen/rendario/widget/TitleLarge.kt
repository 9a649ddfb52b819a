package ru.telvoro.businessmodel.offer.cylafen.rendario.widget

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Текст большим шрифтом
 */
@Parcelize
@Serializable
data class TitleLarge(
    val text: String
) : Widget()
