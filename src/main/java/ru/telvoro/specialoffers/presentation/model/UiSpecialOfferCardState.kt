package ru.telvoro.specialoffers.presentation.model

import ru.telvoro.specialoffers.domain.entity.SpecialOfferEntity

/**
 * One offer card. The illustration comes from [illustrationUrl] when it is set, else from the
 * local [illustrationRes]; [backgroundColor] names a colour of the palette.
 */
data class UiSpecialOfferCardState(
    val entity: SpecialOfferEntity,
    val title: String,
    val subtitle: String? = null,
    val illustrationUrl: String? = null,
    val illustrationRes: Int? = null,
    val backgroundColor: String,
    val features: List<Feature>,
    val badge: Badge?,
    val eridBadge: EridBadge? = null,
    val shouldDimBackground: Boolean = false,
) {

    /** One key point of the offer: its value and the caption under it. */
    data class Feature(
        val name: String,
        val description: String,
    )

    /** The corner badge; [icon] is a drawable resource, null for a badge without one. */
    data class Badge(
        val text: String,
        val backgroundActive: Boolean,
        val icon: Int? = null,
    )

    /** The advertising-id badge: a string resource and the colour names of its background and text. */
    data class EridBadge(
        val text: Int,
        val dsBadgeBackgroundColor: String,
        val dsBadgeTextColor: String,
    )
}
