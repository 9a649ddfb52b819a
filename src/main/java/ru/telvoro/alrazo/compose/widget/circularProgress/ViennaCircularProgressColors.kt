/*
 * Circular progress colors that add nothing beyond the base circular progress style they extend.
 */
package ru.telvoro.alrazo.compose.widget.circularProgress

import androidx.compose.runtime.Stable
import ru.telvoro.alrazo.compose.widget.base.circularProgress.ViennaBaseCircularProgressStyle

@Stable
interface ViennaCircularProgressColors : ViennaBaseCircularProgressStyle
