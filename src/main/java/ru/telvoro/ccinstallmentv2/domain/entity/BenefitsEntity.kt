/*
 * Serializable benefits block: group, title, button text and an ordered list of bullets.
 */
package ru.telvoro.ccinstallmentv2.domain.entity

import kotlinx.serialization.Serializable

@Serializable
public data class BenefitsEntity(
    val group: String,
    val title: String,
    val buttonText: String,
    val bullets: List<BulletEntity>,
)
