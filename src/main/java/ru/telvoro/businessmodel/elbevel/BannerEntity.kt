package ru.telvoro.businessmodel.elbevel

/**
 * Implemented by the banners in BannersEntity; BraviTroBannerEntity gives both fixed
 * placeholders.
 */
interface BannerEntity {
    val bannerId: Long
    val link: String
}
