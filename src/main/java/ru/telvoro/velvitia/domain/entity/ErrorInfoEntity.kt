/*
 * Serializable error description whose fields are all optional; its button carries a route that is
 * read from "goBack" or "retry".
 */
package ru.telvoro.velvitia.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorInfoEntity(
    val title: String? = null,
    val subtitle: String? = null,
    val button: ButtonEntity? = null
) {
    @Serializable
    data class ButtonEntity(
        val title: String = "",
        val icon: String = "",
        val route: RouteType = RouteType.Unknown
    ) {
        enum class RouteType {
            @SerialName("goBack")
            GoBack,

            @SerialName("retry")
            Retry,

            /**
             * Has no SerialName, so it is encoded under its constant name; it is also used when
             * the route is missing.
             */
            Unknown,
        }
    }
}
