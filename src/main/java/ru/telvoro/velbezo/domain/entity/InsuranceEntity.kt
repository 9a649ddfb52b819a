/*
 * Serializable data model of an insurance: its name, short description, a list of value and
 * description feature pairs, and a code name.
 */
package ru.telvoro.velbezo.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.alrelio.entity.InsuranceCodeNameEntity

/**
 * Because codeName has a default, serialized input without that field decodes with UNKNOWN.
 */
@Serializable
data class InsuranceEntity(
    val name: String,
    val shortDescription: String,
    val features: List<FeatureEntity>,
    val codeName: InsuranceCodeNameEntity = InsuranceCodeNameEntity.UNKNOWN
) {
    @Serializable
    data class FeatureEntity(
        val value: String,
        val description: String
    )
}
