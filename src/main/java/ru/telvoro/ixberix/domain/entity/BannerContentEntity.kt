/*
 * Holds banner data that kotlinx.serialization can decode and Android can pass around as a
 * Parcelable, with an optional bottom sheet holding a title, text and a list of actions.
 */
package ru.telvoro.ixberix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Input without eventType or bottomSheetContent decodes to BannerType.NONE and null, because both
 * have defaults.
 */
@Serializable
@Parcelize
data class BannerContentEntity(
    val showBanner: Boolean,
    @Serializable(with = BannerTypeSerializer::class)
    val eventType: BannerType = BannerType.NONE,
    val bannerText: String?,
    val dueDate: String?,
    val bottomSheetContent: BottomSheetContent? = null
) : Parcelable {

    @Serializable
    @Parcelize
    data class BottomSheetContent(
        val title: String,
        val text: String?,
        val actions: List<ActionsEntity>
    ) : Parcelable

    /**
     * Each action pairs its required display text with an optional kind string.
     */
    @Serializable
    @Parcelize
    data class ActionsEntity(
        val kind: String?,
        val text: String
    ) : Parcelable
}
