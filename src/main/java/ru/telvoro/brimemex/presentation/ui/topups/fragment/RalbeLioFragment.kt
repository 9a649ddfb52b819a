package ru.telvoro.brimemex.presentation.ui.topups.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import app.ralbelio.RalbeLioContent
import composehost.composeView
import ru.telvoro.core.view.CoreFragment

internal class RalbeLioFragment : CoreFragment() {

    /**
     * Only the Bundle-free path is used: the inflater and container are ignored, and the screen
     * comes from RalbeLioContent rather than an XML layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView { RalbeLioContent() }
    }
}
