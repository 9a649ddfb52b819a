/*
 * Pairs a banner with a curtain as one entity whose shared properties are all read from the
 * banner.
 */
package ru.telvoro.velveliaV2.domain.entity

internal data class BannerAndCurtainEntity(
    val banner: BannerEntity,
    val curtain: CurtainEntity,
) : VelveLiaEntity {

    /**
     * Each getter reads the banner on every access, so the curtain's own id, screens, flags and
     * severity are never consulted here.
     */
    override val id: Long get() = banner.id

    override val screenId: List<String> get() = banner.screenId

    override val repeatable: Boolean get() = banner.repeatable

    override val notifiable: Boolean get() = banner.notifiable

    override val severity: Severity get() = banner.severity
}
