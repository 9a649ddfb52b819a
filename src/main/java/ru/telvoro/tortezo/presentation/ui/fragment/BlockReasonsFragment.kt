package ru.telvoro.tortezo.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.telvoro.core.view.CoreFragment
import composeutils.composeView

/**
 * Builds its view as a Compose host instead of inflating a layout.
 */
class BlockReasonsFragment : CoreFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        BlockReasonsScreen()
    }
}
