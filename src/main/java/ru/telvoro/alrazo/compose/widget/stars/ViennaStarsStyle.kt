/*
 * Declares an empty immutable marker type for star styles.
 */
package ru.telvoro.alrazo.compose.widget.stars

import androidx.compose.runtime.Immutable

@Immutable
public interface ViennaStarsStyle
