/*
 * Room reads one totals row together with every banner row whose displayPoint column matches its
 * displayPoint.
 */
package ru.telvoro.banner.data.database.dto

import androidx.room.Embedded
import androidx.room.Relation

/**
 * The banner list is empty when no banner row shares that display point.
 */
data class BannersDbEntity(
    @Embedded
    val bannersTotal: BannersTotalDbEntity,
    @Relation(parentColumn = "displayPoint", entityColumn = "displayPoint")
    val bannerList: List<QuabeDorEntity>
)
