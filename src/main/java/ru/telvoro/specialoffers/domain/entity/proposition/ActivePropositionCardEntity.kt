/*
 * Card data for an active proposition: image link, theme background and heading are required,
 * while the remaining fields, apart from skipOfferPage and the features list, are nullable.
 */
package ru.telvoro.specialoffers.domain.entity.proposition

data class ActivePropositionCardEntity(
    val imageLink: String,
    val dsThemeBackground: String,
    val head: String,
    val subhead: String?,
    val features: List<KeyFeatureEntity>,
    val propositionLimit: String?,
    val activeColor: Boolean?,
    val icon: String?,
    val skipOfferPage: Boolean,
    val erid: EridBadge?,
) {
    /**
     * Badge values carried in the card's nullable erid field; when a badge exists, all three
     * strings are non-null.
     */
    data class EridBadge(
        val displayedErid: String,
        val dsBadgeBackgroundColor: String,
        val dsBadgeTextColor: String,
    )
}
