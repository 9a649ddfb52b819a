/*
 * Shows the silent-auth Compose content supplied by FragmentFactory through the ComposeFragment
 * base.
 */
package ru.telvoro.sso.presentation.ui.fragment

import app.viewmodel6.FragmentFactory
import ru.telvoro.core.view.ComposeFragment

class SilentAuthFragment : ComposeFragment(FragmentFactory.silentAuthContent) {

    companion object {
        internal val stateFlag = 0
    }

}
