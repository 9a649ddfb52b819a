/*
 * Gathers a draft's saved sections (person, passport, address list, permission, other and filling
 * method) into one serializable record.
 */
package ru.telvoro.talsara.domain.entity.draft

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input missing any section still deserializes.
 */
@Serializable
data class DraftDataEntity(
    val draftId: String? = null,
    val person: DraftPersonEntity? = null,
    val passport: DraftPassportEntity? = null,
    val addresses: List<DraftAddressEntity>? = null,
    val permission: DraftPermissionEntity? = null,
    val other: DraftOtherEntity? = null,
    val fillingMethod: String? = null
)
