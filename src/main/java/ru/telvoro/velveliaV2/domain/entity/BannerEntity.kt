/*
 * Holds the shared entity fields for a banner plus its title and message text.
 */
package ru.telvoro.velveliaV2.domain.entity

internal data class BannerEntity(
    override val id: Long,
    override val screenId: List<String>,
    override val repeatable: Boolean,
    override val notifiable: Boolean,
    override val severity: Severity,
    val title: String,
    val message: String,
) : VelveLiaEntity
