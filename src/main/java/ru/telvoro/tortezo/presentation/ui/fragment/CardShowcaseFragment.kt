package ru.telvoro.tortezo.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.telvoro.core.view.CoreFragment
import composeutils.composeView
import uikit.setLightStatusBar

class CardShowcaseFragment : CoreFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        CardShowcaseScreen()
    }

    /**
     * Uses dark status-bar icons while this screen is started.
     */
    override fun onStart() {
        super.onStart()
        requireActivity().window.setLightStatusBar(isLightStatusBar = false)
    }

    override fun onStop() {
        super.onStop()
        // Restores light status-bar icons so the next screen does not inherit the dark setting.
        requireActivity().window.setLightStatusBar(isLightStatusBar = true)
    }
}
