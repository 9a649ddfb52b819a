/*
 * Describes the top-text container of a stepper step through raw Float sizes, body and title
 * typography, and composable color lookups. Each lookup takes the enabled flag and returns a
 * MutableState of Color.
 */
package ru.telvoro.alrazo.compose.widget.stepper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import app.ixtario.content.TypographyStyle

/**
 * Платформенные стили для Container с верхним текстом шага-контейнера степпера
 */
@Stable
interface TopTextContainerStyle {

    val padding: Pair<Pair<*, Float>, Float>

    val spacing: Float

    val maxLines: Int

    val textStyle: TypographyStyle

    val titleTextStyle: TypographyStyle

    val iconColor: Int

    val iconSize: Float

    /**
     * The container color is chosen by the enabled flag.
     */
    @Composable
    fun containerColor(enable: Boolean): MutableState<Color>

    @Composable
    fun textColor(enable: Boolean): MutableState<Color>
}
