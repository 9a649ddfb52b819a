/*
 * Fragment that renders the shared StatusScreenContent Compose content, with arguments supplied by
 * its activity.
 */
package ru.telvoro.statusscreen.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment
import statusscreenui.StatusScreenContent

internal class StatusScreenFragment : ComposeFragment(StatusScreenContent.content)
