/*
 * Loader fragment whose view model is a QualificationStrategyViewModel scoped to this fragment.
 */
package ru.telvoro.valratra.presentation.ui.fragment

import androidx.lifecycle.ViewModelProvider
import app.qualification.QualificationStrategyViewModel
import ru.telvoro.rcapitalcommon.presentation.ui.fragment.LoaderFragment

internal class CheckQualificationFragment : LoaderFragment() {

    /**
     * lazy defers the lookup until first use, and ViewModelProvider returns the same instance
     * across fragment recreation.
     */
    private val presenter: QualificationStrategyViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[QualificationStrategyViewModel::class.java]
    }

    override val viewModel get() = presenter
}
