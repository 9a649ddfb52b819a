/*
 * Holds a badge's text, an optional left icon and a size that defaults to sizeWithShape with
 * corners rounded by 10 percent.
 */
package app.ucard2

import androidx.compose.foundation.shape.RoundedCornerShape

import graphics.paint.BasePainter

import ru.telvoro.alrazo.compose.widget.badge.v1.ViennaBadgeSize

import alrazo.badge.sizeWithShape

data class Badge(
    val text: String,
    val iconLeft: BasePainter? = null,
    val size: ViennaBadgeSize = sizeWithShape(RoundedCornerShape(10)))
