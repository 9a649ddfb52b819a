/*
 * A keyboard style holds exactly one button style and one key height in Dp, so the interface
 * offers no per-key variation.
 */
package ru.telvoro.alrazo.compose.widget.keyboard

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp

/**
 * Визуальные параметры [ViennaNumericKeyboard].
 */
@Stable
public interface ViennaNumericKeyboardStyle {
    public val buttonStyle: ViennaNumericKeyboardButtonStyle
    public val keyHeight: Dp
}
