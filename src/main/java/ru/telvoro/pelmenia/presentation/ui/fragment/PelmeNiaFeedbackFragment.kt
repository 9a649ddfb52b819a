/*
 * Shows a Compose feedback screen built from a provider that comes from the feature dependencies,
 * and passes itself to that screen. At construction it also takes the call status provider from
 * the feature component.
 */
package ru.telvoro.pelmenia.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import appdi.PelmeNiaDependenciesImpl
import composeview.composeView
import app.braritix.PelmeNiaComponentHolder
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.pelmenia.PelmeNiaDependencies
import ru.telvoro.pelmenia.domain.CallStatusProvider

class PelmeNiaFeedbackFragment : CoreFragment() {

    internal val callStatusProvider: CallStatusProvider =
        PelmeNiaComponentHolder.INSTANCE.getPelmeNiaComponent().callStatusProvider

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // When the holder has no dependencies set, this is null and requireNotNull throws
        // IllegalArgumentException, so they must be installed before the view is created.
        val dependencies: PelmeNiaDependencies? =
            if (PelmeNiaComponentHolder.dependencies != null) PelmeNiaDependenciesImpl(9) else null
        val feedbackScreenProvider = requireNotNull(dependencies).feedbackScreenProvider()
        return composeView {
            PelmeNiaFeedbackScreen(feedbackScreenProvider, this@PelmeNiaFeedbackFragment)
        }
    }
}
