package ru.telvoro.alrazo.compose.widget.squirclebutton.container.v2

import androidx.compose.runtime.Stable
import ru.telvoro.alrazo.compose.widget.button.container.TorleViaContainerStyle

/**
 * Adds nothing to TorleViaContainerStyle; it only declares a squircle-button subtype.
 */
@Stable
public interface ViennaSquircleButtonContainerStyle : TorleViaContainerStyle
