/*
 * Navigation route carrying a single SbpLinkEntity, encoded and decoded by SbpLinkSerializer,
 * which requires entity to be present.
 */
package ru.telvoro.subscriptions.presentation.navigation

import kotlinx.serialization.Serializable
import ru.telvoro.subscriptions.domain.entity.SbpLinkEntity
import ru.telvoro.subscriptions.presentation.navigation.Route
import navigation.routes.SbpLinkSerializer

@Serializable(with = SbpLinkSerializer::class)
data class SbpLink(
    val entity: SbpLinkEntity
) : Route
