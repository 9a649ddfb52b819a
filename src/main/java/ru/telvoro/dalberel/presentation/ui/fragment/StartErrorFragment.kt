/*
 * Shows the start error screen and turns its button and cell taps into StartErrorEvent values for
 * StartErrorViewModel. renderState ignores every state, so the screen's content comes from the
 * layout alone. The ERROR_SCREEN_MODE_KEY argument decides whether the toolbar is shown.
 * ViewCreated is sent once all listeners are in place.
 */
package ru.telvoro.dalberel.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.viewmodel4.ProductScope
import dalberel.res.DalbeRelLayouts
import dalberel.presentation.viewmodel.StartErrorViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.telvoro.dalberel.databinding.DalberelStartErrorFmtBinding
import ru.telvoro.dalberel.presentation.model.errorscreen.StartErrorEvent
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.trackViewTapped

internal class StartErrorFragment :
    CoreMvvmFragment<CoreViewState, StartErrorEvent, StartErrorViewModel>(DalbeRelLayouts.dalberel_start_error_fmt) {
    override val viewModel: StartErrorViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[StartErrorViewModel::class.java]
    }

    private val binding by viewBinding(DalberelStartErrorFmtBinding::bind)

    override fun renderState(state: CoreViewState) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing mode defaults to BROKER, which shows the toolbar. A value that is not a
        // ProductScope name makes valueOf throw, and requireArguments throws if the fragment has
        // no arguments.
        val isBrokerScheme = ProductScope.valueOf(requireArguments().getString(ERROR_SCREEN_MODE_KEY, ProductScope.BROKER.name)) == ProductScope.BROKER
        with(binding) {
            errorToolbar.setShownState(isBrokerScheme)
            errorToolbar.setOnStartButtonClickListener { requireActivity().onBackPressed() }
            // SOURCE_KEY is read at click time and is null when the arguments lack it.
            tryAgainButton.setOnClickHandler { viewModel.perform(StartErrorEvent.TryAgainClick(requireArguments().getString("SOURCE_KEY"))) }
            callPhoneCell.setOnClickHandler { viewModel.perform(StartErrorEvent.CallPhoneClick) }
            emailCell.setOnClickHandler { viewModel.perform(StartErrorEvent.SendEmailClick) }
            supportInfoCell.setOnClickHandler { viewModel.perform(StartErrorEvent.DeviceInfoClick) }
            root.trackViewTapped()
        }
        // Sent last, after every click handler is attached.
        viewModel.perform(StartErrorEvent.ViewCreated)
    }

    companion object {
        const val ERROR_SCREEN_MODE_KEY = "ERROR_SCREEN_MODE_KEY"
    }
}
