package ru.telvoro.businessmodel.offer.cylafen.rendario.widget

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Виджет простой текст
 */
@Parcelize
@Serializable
data class Text(
    /**
     * Текст
     */
    val text: String
) : Widget()
