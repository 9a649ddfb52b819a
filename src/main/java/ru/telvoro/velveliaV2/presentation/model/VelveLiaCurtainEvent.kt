/*
 * Defines the closed set of view events a curtain screen can send; because the interface is
 * sealed, a `when` over these events can be exhaustive.
 */
package ru.telvoro.velveliaV2.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface VelveLiaCurtainEvent : CoreViewEvent {
    data class PushSelected(val isPushSelected: Boolean) : VelveLiaCurtainEvent
    data class OkClick(
        val isPushSelected: Boolean,
        val isCurtainBlock: Boolean,
        val id: Long
    ) : VelveLiaCurtainEvent

    data class DeeplinkClick(
        val deeplinkUrl: String,
        val isCurtainBlock: Boolean
    ) : VelveLiaCurtainEvent
}
