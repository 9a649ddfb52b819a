/*
 * Models a kotlinx-serializable screen payload: an event type, an optional due date, main screen
 * content with steps and actions, and an optional bottom sheet that reuses the same action type.
 */
package ru.telvoro.ixberix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ContentEntity(
    @Serializable(with = BannerTypeSerializer::class)
    val eventType: BannerType = BannerType.NONE,
    val dueDate: String?,
    val screenContent: ScreenContent,
    val bottomSheetContent: BottomSheetContent? = null
) {
    @Serializable
    data class ScreenContent(
        val title: String,
        val steps: List<StepsEntity>?,
        val text: String?,
        val actions: List<ActionsEntity>
    )

    @Serializable
    data class BottomSheetContent(
        val title: String,
        val text: String?,
        val actions: List<ActionsEntity>
    )

    @Serializable
    data class StepsEntity(
        val id: Int,
        val text: String
    )

    @Serializable
    data class ActionsEntity(
        val kind: String,
        val title: String?,
        val text: String,
        val label: String?
    )
}
