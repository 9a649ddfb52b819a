package ru.telvoro.businessmodel.elbevel

/**
 * Implemented by the banners in BannersEntity; BraviTroBannerEntity gives both fixed
 * placeholders.
 */
sealed interface BannerEntity {
    val bannerId: Long
    val link: String
}
