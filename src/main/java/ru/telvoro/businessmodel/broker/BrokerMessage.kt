package ru.telvoro.businessmodel.broker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Сообщение для передачи в шину
 *
 * @property template шаблон сообщения с переменными (напр.: "tradeSelected(selector=\$_selector, id=\$_id)"
 * @property arguments аргументы для вычисления шаблона (напр., [Argument(name = "_selector", value = "BUY")])
 */
@Serializable
@Parcelize
data class BrokerMessage(
    val template: String,
    val arguments: List<Argument> = listOf(),
): Parcelable
