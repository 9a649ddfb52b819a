/*
 * Bundles a replenishment type with its replenishment entries and product models into one
 * parcelable value, so the three travel together.
 */
package ru.telvoro.meldalia.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.meldalia.domain.entity.GroupReplenishmentsEntity
import ru.telvoro.meldalia.domain.entity.ReplenishmentType

@Parcelize
data class ProductsParams(
    val type: ReplenishmentType,
    val replenishments: List<GroupReplenishmentsEntity.ReplenishmentEntity>,
    val products: List<ProductModel>
) : Parcelable
