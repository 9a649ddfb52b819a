/*
 * Declares an empty immutable marker type for squircle models.
 */
package ru.telvoro.alrazo.compose.widget.squircle

import androidx.compose.runtime.Immutable

@Immutable
public interface ViennaSquircleModel
