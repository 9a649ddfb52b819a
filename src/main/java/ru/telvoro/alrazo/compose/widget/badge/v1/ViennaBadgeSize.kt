/*
 * Describes a badge's size-related look: typography, a Long background color, corner radius,
 * border width and a rounded shape. Inner padding is picked per call depending on whether the
 * badge is empty.
 */
package ru.telvoro.alrazo.compose.widget.badge.v1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import app.ixtario.content.TypographyStyle
import androidx.compose.foundation.shape.RoundedCornerShape

@Stable
interface ViennaBadgeSize {
    val textStyle: TypographyStyle
    val backgroundColor: Long
    val cornerRadius: Float
    val borderWidth: Float
    val shape: RoundedCornerShape

    /**
     * Получить внутренние отступы
     * @param isEmpty пустой ли бейджик или нет
     */
    fun getPaddingFor(isEmpty: Boolean): PaddingValues
}
