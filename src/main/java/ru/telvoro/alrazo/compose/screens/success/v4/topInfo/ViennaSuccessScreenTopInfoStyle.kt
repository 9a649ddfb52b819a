/*
 * Groups the colors, padding, spacing, typography and line limits for the title, subtitle, button
 * and icon of the success screen's top block. Implementations supply every value, and nothing is
 * computed here.
 */
package ru.telvoro.alrazo.compose.screens.success.v4.topInfo

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import app.ixtario.content.TypographyStyle

/**
 * Визуальные параметры топа экрана
 */
@Stable
interface ViennaSuccessScreenTopInfoStyle {

    /**
     * Colors in this style are raw Long values, except titleTextColor, which is a Compose Color,
     * so the two forms are not interchangeable without conversion.
     */
    val backgroundColor: Long

    val contentPadding: PaddingValues
    val spacing: Float

    val titleTextStyle: TypographyStyle
    val titleTextColor: Color
    val titleMaxLines: Int

    val subtitleTextStyle: TypographyStyle
    val subtitleColor: Long
    val subtitleMaxLines: Int

    val buttonTextStyle: TypographyStyle

    val iconTextStyle: TypographyStyle
    val iconColor: Long
}
