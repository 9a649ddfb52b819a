package ru.telvoro.alrazo.compose.widget.squirclebutton.v2

import androidx.compose.runtime.Immutable

/**
 * Holds only a nested, empty immutable marker interface and no default values.
 */
public object ViennaSquircleButtonStyleDefaults {

    @Immutable
    public interface ViennaSquircleModel

}
