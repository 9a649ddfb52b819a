/*
 * Lists delivery options; kotlinx.serialization encodes each constant by its name.
 */
package ru.telvoro.cardorder.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class DeliveryType {

    BRANCH,

    POINT_OF_ISSUE,

    COURIER,

    MAIL,

    EXPRESS
}
