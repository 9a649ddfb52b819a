/*
 * Holds the header image resource, header text and optional back-tap action for showTemplate.
 */
package app.ui.progress

import androidx.annotation.DrawableRes

data class IxberixInfoTemplateState(
    val isVisibleToolbar: Boolean = true,
    @DrawableRes val headerImage: Int,
    val headerText: String,
    val onNavigationClick: (() -> Unit)?,
)
