/*
 * One mask type that both transforms displayed text and formats strings.
 */
package ru.telvoro.uiv2.compose.input.mask

import androidx.compose.ui.text.input.VisualTransformation

interface InputMask : VisualTransformation, MaskedInputFormatter
