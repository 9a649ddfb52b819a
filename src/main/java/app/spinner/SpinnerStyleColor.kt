package app.spinner

import androidx.compose.ui.graphics.Color

/** Kotlin callers pass a Color; the style keeps its packed value as a long. */
fun DefaultSpinnerStyle(color: Color): DefaultSpinnerStyle = DefaultSpinnerStyle(color.value.toLong())
