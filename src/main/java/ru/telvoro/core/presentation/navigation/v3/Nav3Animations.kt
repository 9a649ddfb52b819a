package ru.telvoro.core.presentation.navigation.v3

import androidx.compose.runtime.Immutable
import app.navigation4.LayoutDefaults

/**
 * Default animation set for Nav3 destinations.
 */
@Immutable
interface Nav3Animations {

    companion object {
        /**
         * The shared default animation set that LayoutDefaults builds once.
         */
        val DEFAULT: Nav3Animations = LayoutDefaults.defaults
    }
}
