/*
 * Describes the whole retention grid screen as one immutable state value: a title, a background
 * color and image, the four-tile grid model, and a footer holding the titles of two buttons.
 */
package ru.telvoro.sydetia.presentation.model.retention.gridscreen

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
internal data class RetentionGridScreenState(
    val title: String,
    @ColorRes val backgroundColor: Color,
    @DrawableRes val imageResId: Int,
    val gridModel: RetentionGridModel,
    val footerModel: FooterModel,
) : CoreViewState {

    data class FooterModel(
        val firstButtonTitle: String,
        val secondButtonTitle: String,
    )
}
