/*
 * Shows the card showcase in a Compose view backed by a view model from the flow component.
 * Between onStart and onStop the light status bar is turned off, then turned back on, so the
 * change lasts only while this screen is started.
 */
package ru.telvoro.tortezo.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.telvoro.core.view.CoreFragment
import composeutils.composeView
import app.tortezo.di.TorteZoComponentHolder
import app.tortezo.viewmodel.CardShowcaseViewModel
import app.showcase.ui.CardShowcaseComposables
import uikit.setLightStatusBar

class CardShowcaseFragment : CoreFragment() {

    /**
     * Taken from the flow component, like the other screens of this flow; read on the main thread.
     */
    private val viewModel: CardShowcaseViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Resolved on the first read, from whatever component the holder has at that moment.
        TorteZoComponentHolder.INSTANCE.torteZoComponent2.resourceProvider()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        CardShowcaseComposables.showScreen(viewModel)
    }

    override fun onStart() {
        super.onStart()
        // Turns the light status bar off because this screen wants the other status-bar style.
        requireActivity().window.setLightStatusBar(isLightStatusBar = false)
    }

    override fun onStop() {
        super.onStop()
        // Turns the light status bar back on so the following screens get their usual style.
        requireActivity().window.setLightStatusBar(isLightStatusBar = true)
    }
}
