/*
 * Compose fragment whose content is the shared state from DeviceRootedCompositionStateFactory.
 */
package ru.telvoro.rootcheck.presentation.ui.fragment

import devicerooted.DeviceRootedCompositionStateFactory
import ru.telvoro.core.view.ComposeFragment

internal class DeviceRootedFragment : ComposeFragment(
    state = DeviceRootedCompositionStateFactory.state
)
