package ru.telvoro.businessmodel.offer.cylafen.rendario

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Действие (действия) оффера
 */
@Suppress("MagicNumber")
@Serializable(with = RendaRioActionSerializer::class)
sealed class Action : Parcelable {

    /**
     * Переход по диплинку
     * @property deeplink диплинк
     */
    @Serializable
    @Parcelize
    data class Deeplink(val deeplink: String) : Action()

    /**
     * Неизвестное действие
     */
    @Serializable
    @Parcelize
    data object Unknown : Action()

    /**
     * Действие - переход по ссылке
     * @property link Ссылка для перехода
     * @property absolutePdfLink абсолютная ссылка на PDF документ
     */
    @Serializable
    @Parcelize
    data class Link(val link: String, val absolutePdfLink: String? = null) : Action()

    /**
     * Действие - сетевой запрос.
     * @property relativeUrl - относительный путь к ресурсу в api
     * @property method - [RequestMethod]
     */
    @Serializable
    @Parcelize
    data class NetworkRequest(val relativeUrl: String, val method: RequestMethod) : Action() {
        /**
         * HTTP method of the request. By default kotlinx.serialization encodes an enum by its
         * constant name, so the case-sensitive names here must match the decoded values. Renaming
         * a constant breaks existing payloads; reordering the constants does not.
         */
        enum class RequestMethod { Get, Put, Post, Delete }
    }

    /**
     * Действие - переход по PDF файлу
     * @property absolutePdfLink PDF для перехода
     */
    @Serializable
    @Parcelize
    data class Pdf(val absolutePdfLink: String) : Action()
}
