/*
 * Holds a draft id, its screen, and extra screens keyed by string.
 */
package ru.telvoro.soldetra.domain.entity

data class FlowEntity(val draftId: String, val screen: ScreenEntity, val additionalScreens: Map<String, ScreenEntity> = emptyMap())
