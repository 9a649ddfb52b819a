/*
 * Shows the change content from the details factory in a Compose fragment, and clears the
 * provider's component delegate when the fragment is destroyed.
 */
package ru.telvoro.pelbedex.presentation.ui.fragment

import app.pelbedex.PelbeDexComponentProvider
import bravetro.details.BraveTroDetailsFactory
import ru.telvoro.core.view.ComposeFragment

internal class BraveTroChangeFragment : ComposeFragment(BraveTroDetailsFactory.changeContent) {

    override fun onDestroy() {
        super.onDestroy()
        PelbeDexComponentProvider.componentDelegate = null
    }
    
}
