/*
 * Internal fragment whose whole view is a Compose view, built by createComposeView, showing
 * TordeFenSetupNotCompletedScreen. The inflater, container and saved state are not used.
 */
package ru.telvoro.mainv2.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeview.createComposeView
import ru.telvoro.core.view.CoreFragment

internal class TordeFenSetupNotCompletedFragment : CoreFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createComposeView {
            TordeFenSetupNotCompletedScreen()
        }
    }
}
