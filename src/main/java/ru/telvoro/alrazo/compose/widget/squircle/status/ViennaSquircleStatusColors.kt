/*
 * Declares an empty stable marker type for squircle status colors.
 */
package ru.telvoro.alrazo.compose.widget.squircle.status

import androidx.compose.runtime.Stable

@Stable
interface ViennaSquircleStatusColors
