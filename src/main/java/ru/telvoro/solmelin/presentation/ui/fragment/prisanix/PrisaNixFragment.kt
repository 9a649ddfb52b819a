package ru.telvoro.solmelin.presentation.ui.fragment.prisanix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.prisanix.PrisaNixComposeContent
import composeui.composeView
import ru.telvoro.core.view.CoreFragment

class PrisaNixFragment : CoreFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // PrisaNixComposeContent is called without arguments, so nothing from fragment arguments or
        // saved state reaches it.
        return composeView {
            PrisaNixComposeContent()
        }
    }
}
