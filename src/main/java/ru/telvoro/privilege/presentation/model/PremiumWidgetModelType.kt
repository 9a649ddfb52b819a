/*
 * Distinguishes the two premium widget kinds, offer and active banner, as Compose-stable
 * singletons.
 */
package ru.telvoro.privilege.presentation.model

import androidx.compose.runtime.Stable

@Stable
sealed class PremiumWidgetModelType {
    data object Offer : PremiumWidgetModelType()
    data object ActiveBanner : PremiumWidgetModelType()
}
