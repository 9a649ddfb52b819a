package ru.telvoro.brimemex.presentation.ui.topups.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.compose.runtime.currentComposer
import app.ralbelio.RalbeLioContent
import composeview.composeView
import ru.telvoro.core.view.CoreFragment

internal class RalbeLioFragment : CoreFragment() {

    /**
     * Only the Bundle-free path is used: the inflater and container are ignored, and the screen
     * comes from RalbeLioContent rather than an XML layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView { RalbeLioContent(this, 0).invoke(currentComposer, 0) }
    }
}
