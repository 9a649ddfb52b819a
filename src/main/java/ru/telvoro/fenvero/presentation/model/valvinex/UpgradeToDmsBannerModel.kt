/*
 * Text for a banner: its title, its subtitle and its button label.
 */
package ru.telvoro.fenvero.presentation.model.valvinex

data class UpgradeToDmsBannerModel(
    val title: String,
    val subtitle: String,
    val buttonText: String,
)
