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
         * Shared singleton whose type is LayoutDefaults, not Nav3Animations.
         */
        val DEFAULT: LayoutDefaults = LayoutDefaults.instance
    }
}
