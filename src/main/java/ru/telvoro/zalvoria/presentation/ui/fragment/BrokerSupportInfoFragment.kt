/*
 * Shows the supportInfo composable and, while its view exists, sets the host activity's status bar
 * to the primary background color for both light and dark themes. Destroying the view switches
 * edge-to-edge back on.
 */
package ru.telvoro.zalvoria.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import app.compat.updateStatusBarColor
import composables.BrokerComposables
import app.resources8.ViennaColorIds
import ru.telvoro.core.view.ComposeFragment

class BrokerSupportInfoFragment : ComposeFragment(BrokerComposables.supportInfo) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateMainStatusBar()
    }

    private fun updateMainStatusBar() {
        requireActivity().updateStatusBarColor(
            lightStatusBar = ViennaColorIds.vienna_background_primary,
            darkStatusBar = ViennaColorIds.vienna_background_primary
        )
    }

    override fun onDestroyView() {
        // Undoes the status bar color from updateMainStatusBar, since the activity outlives this
        // fragment's view.
        requireActivity().enableEdgeToEdge()
        super.onDestroyView()
    }
}
