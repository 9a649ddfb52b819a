/*
 * Display point built from any runtime string rather than a fixed constant.
 */
package ru.telvoro.businessmodel.elbevel

data class BannerDynamicDisplayPointEntity(override val value: String): BannerDisplayPoint
