/*
 * Models a serializable privilege item: display fields plus an optional navigation target, a
 * sealed hierarchy where each variant's serial name selects the subclass when decoding.
 */
package ru.telvoro.premiumcommon.domain.entity

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only image, subtitle, counter and navigation have defaults, so input may omit them; the other
 * six fields are required.
 */
@Serializable
data class PrivilegeItemEntity(
    val id: Int,
    val event: String,
    val name: String,
    val icon: String,
    val iconColor: String,
    val sort: Int,
    val image: String = "",
    val subtitle: String? = null,
    val counter: Int = 0,
    @Serializable(with = NavigationDefaultSerializer::class)
    val navigation: Navigation? = null,
) {

    @Polymorphic
    @Serializable
    sealed class Navigation {

        @Serializable
        data object Unknown : Navigation()

        @Serializable
        @SerialName("eventName")
        data class EventName(
            val value: String,
        ) : Navigation()

        @Serializable
        @SerialName("deeplink")
        data class Deeplink(
            val value: String,
        ) : Navigation()

        @Serializable
        @SerialName("url")
        data class Url(
            val value: String,
        ) : Navigation()

    }

}
