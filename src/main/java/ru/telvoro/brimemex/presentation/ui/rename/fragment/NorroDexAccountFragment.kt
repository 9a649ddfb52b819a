package ru.telvoro.brimemex.presentation.ui.rename.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import norrodex.NorroDexAccountComposable
import composeview.composeView
import ru.telvoro.core.view.CoreFragment

/**
 * Переименование кредитной карты.
 */
class NorroDexAccountFragment : CoreFragment() {

    private val content by lazy(mode = LazyThreadSafetyMode.NONE) {
        composeView {
            NorroDexAccountComposable(this@NorroDexAccountFragment, 0).invoke(currentComposer, 0)
        }
    }

    /**
     * Each call creates a new compose view hosting NorroDexAccountComposable, so a recreated view
     * starts from fresh content.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        NorroDexAccountComposable(this@NorroDexAccountFragment, 0).invoke(currentComposer, 0)
    }
}
