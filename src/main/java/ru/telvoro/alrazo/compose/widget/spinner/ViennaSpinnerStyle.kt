/*
 * Declares a stable subtype of the base spinner style that adds no members.
 */
package ru.telvoro.alrazo.compose.widget.spinner

import androidx.compose.runtime.Stable

@Stable
public interface ViennaSpinnerStyle : ru.telvoro.alrazo.compose.widget.ViennaSpinnerStyle
