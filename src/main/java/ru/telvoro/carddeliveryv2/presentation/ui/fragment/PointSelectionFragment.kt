/*
 * Shows the point selection screen in Compose, backed by a PointSelectionViewModel scoped to this
 * fragment. The same view model instance is exposed to CoreMvvmFragment through viewModel and
 * handed to PointSelectionContent. PointSelectionContent also receives setOnStateChangeListener as
 * its state listener. Light status bars are turned off when the view is created and turned back on
 * in onStop.
 */
package ru.telvoro.carddeliveryv2.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import carddelivery.ui.PointSelectionContent

import ru.telvoro.carddeliveryv2.presentation.event.PointSelectionViewEvent
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiv2.compose.mapbottomsheet.OnStateChangeCallback

import composeutils.composeView
import viewext.setLightStatusBars

import app.carddelivery.mapping2.PointSelectionViewModel

import app.delivery.state.PointSelectionViewState

internal class PointSelectionFragment :
    CoreMvvmFragment<PointSelectionViewState, PointSelectionViewEvent, PointSelectionViewModel>(),
    OnStateChangeCallback {

    /**
     * NONE skips synchronization because fragment callbacks run on the main thread. The lazy makes
     * the provider lookup happen once.
     */
    private val pointSelectionViewModel: PointSelectionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[PointSelectionViewModel::class.java]
    }

    /**
     * Returns the same instance the composable receives, so the base class and the UI share one
     * view model.
     */
    override val viewModel: PointSelectionViewModel get() = pointSelectionViewModel

    override fun setOnStateChangeListener(onEvent: (Any?) -> Unit) {
        // ссылка на обработчик создаётся, но нигде не сохраняется
        onEvent::invoke
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setLightStatusBars(requireActivity().window, false)
        return composeView {
            PointSelectionContent(
                viewModel = pointSelectionViewModel,
                onStateListener = ::setOnStateChangeListener
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // Puts the light status bars back whenever the fragment stops, after the base class
        // handles onStop.
        setLightStatusBars(requireActivity().window, true)
    }
}
