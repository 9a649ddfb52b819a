/*
 * Splits optional pairs into two parallel lists of badges and badge data, and both lists are null
 * when badges is null.
 */
package ru.telvoro.mainv2.presentation.model

import productcell.model.BadgeModel

data class BadgeMainModel(
    val badges: List<Pair<BadgeModel, ProductId.BadgeData>>?
) {
    val badgesModel = badges?.map { it.first }
    val badgesData = badges?.map { it.second }
}
