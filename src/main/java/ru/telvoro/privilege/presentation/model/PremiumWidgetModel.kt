/*
 * Immutable Compose model with a premium widget's title, subtitle, button text and type.
 */
package ru.telvoro.privilege.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class PremiumWidgetModel(
    val title: String,
    val subtitle: String,
    val buttonText: String,
    val type: PremiumWidgetModelType
)
