/*
 * Serializable record of one operation: its name, optional description and codes, whether the user
 * may set restrictions, and its restriction and limit lists.
 */
package ru.telvoro.mirelix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class OperationEntity(
    val name: String,
    val description: String?,
    val code: String?,
    val usageCode: String?,
    val canSetRestrictionByUser: Boolean,
    val restrictions: List<OperationRestrictionEntity>,
    val limits: List<OperationLimitEntity>
)
