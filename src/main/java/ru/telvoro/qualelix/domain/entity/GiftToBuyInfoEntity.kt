/*
 * Serializable gift offer data: required components, each handled by ComponentEntitySerializer,
 * plus a nullable button list.
 */
package ru.telvoro.qualelix.domain.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import ru.telvoro.premiumcommon.domain.entity.ComponentEntity
import ru.telvoro.premiumcommon.domain.entity.ComponentEntitySerializer

/**
 * Buttons use the serial name "button", unlike the plural property name.
 */
@Serializable
data class GiftToBuyInfoEntity(
    val components: List<@Serializable(with = ComponentEntitySerializer::class) ComponentEntity>,
    @SerialName("button")
    val buttons: List<GiftToBuyButtonEntity>?
)
