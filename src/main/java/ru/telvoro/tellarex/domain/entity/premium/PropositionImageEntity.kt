/*
 * Ties each feature icon choice to its icon id from ViennaIconIds.
 */
package ru.telvoro.tellarex.domain.entity.premium

import app.resources8.ViennaIconIds

/**
 * PropositionFeatureEntity.imageId holds this enum rather than an Int, so read resourceId to get
 * the id.
 */
enum class PropositionImageEntity(val resourceId: Int) {
    PRIORITY_PASS(resourceId = ViennaIconIds.vienna_icon_airplane),
    PERCENT(resourceId = ViennaIconIds.vienna_icon_percent),
    INSURANCE(resourceId = ViennaIconIds.vienna_icon_insurance),
    MANAGER(resourceId = ViennaIconIds.vienna_icon_man_person_),
    CARD(resourceId = ViennaIconIds.vienna_icon_card)
}
