/*
 * Describes a status screen: title, optional subtitle, drawable icon with a tone, button label,
 * and whether the button closes the flow (true by default).
 */
package ru.telvoro.galrodex.presentation.model

import androidx.annotation.DrawableRes
import kotlinx.serialization.Serializable

/**
 * Supports kotlinx.serialization and also implements java.io.Serializable.
 */
@Serializable
data class StatusScreenParams(
    val title: String,
    val subtitle: String? = null,
    @DrawableRes val iconRes: Int,
    val buttonTitle: String,
    val iconStyle: IconStyle,
    val closeFlowOnButtonClick: Boolean = true
) : java.io.Serializable {

    enum class IconStyle {
        Positive, Neutral, Negative
    }
}
