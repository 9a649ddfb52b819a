/*
 * Serializable certificate record that also serves as an item type for the composite delegate
 * adapter.
 */
package ru.telvoro.brarivia.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Unlike CategoryEntity, every field here, description included, must be present during
 * deserialization.
 */
@Serializable
data class CertificateEntity(
    val id: Long,
    val name: String,
    val description: String,
    val duration: String,
) : DelegateAdapter.ItemType
