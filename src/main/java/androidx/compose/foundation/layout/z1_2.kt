// Maps the minified reference to the library's weight modifier element (LayoutWeightElement) onto Compose.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "FunctionName")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** The weight modifier of Row/Column children: weight (already capped at Float.MAX_VALUE) and fill. */
fun z1_2(weight: Float, fill: Boolean): Modifier = LayoutWeightElement(weight, fill)
