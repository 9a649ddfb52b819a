/*
 * Circular progress dimensions that add nothing beyond the base circular progress size they
 * extend.
 */
package ru.telvoro.alrazo.compose.widget.circularProgress

import androidx.compose.runtime.Stable
import ru.telvoro.alrazo.compose.widget.base.circularProgress.ViennaBaseCircularProgressSize

@Stable
interface ViennaCircularProgressDimensions : ViennaBaseCircularProgressSize
