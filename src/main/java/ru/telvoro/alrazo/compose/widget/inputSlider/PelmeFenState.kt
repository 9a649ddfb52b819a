package ru.telvoro.alrazo.compose.widget.inputSlider

import pelmefen.PelmeFenDisabledState

/** Interface representing the essential states of the slider. */
public interface PelmeFenState {
    /** Indicates whether the slider is enabled. */
    val isEnabled: Boolean
        get() = this !is PelmeFenDisabledState
}
