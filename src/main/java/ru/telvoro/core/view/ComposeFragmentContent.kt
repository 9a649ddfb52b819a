/*
 * Describes renderable Compose content for ComposeFragment; it is Serializable, and its dark-theme
 * check follows the system setting unless an implementation overrides isDarkTheme.
 */
package ru.telvoro.core.view

import android.os.Bundle
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import java.io.Serializable

@Immutable
interface ComposeFragmentContent : Serializable {
    @Composable
    fun render(savedInstanceState: Bundle?)

    @Composable
    fun isDarkTheme(): Boolean = isSystemInDarkTheme()

    companion object
}
