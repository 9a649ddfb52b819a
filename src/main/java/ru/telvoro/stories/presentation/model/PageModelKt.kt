/*
 * Holds one module-internal Compose colour constant for the presentation model code.
 */
package ru.telvoro.stories.presentation.model

import androidx.compose.ui.graphics.Color

internal val ConstantYellow = Color(0xFFFEE600)
