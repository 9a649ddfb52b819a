package ru.telvoro.alrazo.compose.widget.custombar.v2.common

import androidx.compose.runtime.Stable

/**
 * Styling specification for the text button used in custom bars.
 */
@Stable
public interface ViennaCustomBarTextButtonStyle {

}
