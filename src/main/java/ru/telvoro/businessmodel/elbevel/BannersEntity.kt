package ru.telvoro.businessmodel.elbevel

/**
 * @property bannerList list of banner
 */
data class BannersEntity(
    val bannerList: List<BannerEntity>,
    val total: Int,
    val scrollTimeout: Long?,
    val updatedDisplayPoint: BannerDisplayPoint? = null,
) {
    /**
     * Rebuilt on every access; keeps only ElbeVelEntity items.
     */
    val elbeVelList: List<ElbeVelEntity> get() = bannerList.filterIsInstance<ElbeVelEntity>()
}
