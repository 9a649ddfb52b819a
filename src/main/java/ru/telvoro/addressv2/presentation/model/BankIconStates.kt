/*
 * Has the same three field names as BankIconPath, holding nullable images: PointImage for default
 * and selected, ImageBitmap for squircle.
 */
package ru.telvoro.addressv2.presentation.model

import androidx.compose.ui.graphics.ImageBitmap
import ru.telvoro.locationmap.presentation.model.PointImage

data class BankIconStates(
    val default: PointImage?,
    val selected: PointImage?,
    val squircle: ImageBitmap?
)
