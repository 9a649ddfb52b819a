/*
 * Compose-hosted fragment whose content comes entirely from the lambda passed to ComposeFragment.
 */
package ru.telvoro.openapp.presentation.ui.fragment.fullscreen

import app.openapp.compose.OpenAppComposables
import ru.telvoro.core.view.ComposeFragment

internal class OpenAppFullscreenFragment : ComposeFragment(OpenAppComposables.composableLambda)
