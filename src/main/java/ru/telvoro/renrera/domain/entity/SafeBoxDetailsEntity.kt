/*
 * Holds the details of one safe box as an immutable, kotlinx-serializable tree: top-level id,
 * title and size, plus rent, procuration and details sections, where rent carries a status and a
 * prolongation block and details carries branch and tariff.
 */
package ru.telvoro.renrera.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class SafeBoxDetailsEntity(
    val id: Int,
    val title: String,
    val size: String,
    val rent: Rent,
    val procuration: Procuration,
    val details: Details
) {
    @Serializable
    data class Rent(
        val status: RenreRaEntity.StatusEntity,
        val title: String,
        val subtitle: String,
        val notification: String? = null,
        val prolongation: Prolongation
    )

    @Serializable
    data class Prolongation(
        val title: String?,
        val buttonEnabled: Boolean,
        val message: String?
    )


    @Serializable
    data class Procuration(
        val title: String,
        val subtitle: String
    )

    @Serializable
    data class Details(
        val title: String,
        val branch: Branch,
        val tariff: Tariff
    )

    @Serializable
    data class Branch(
        val title: String,
        val subtitle: String
    )

    @Serializable
    data class Tariff(
        val title: String,
        val subtitle: String,
        val document: String
    )
}
