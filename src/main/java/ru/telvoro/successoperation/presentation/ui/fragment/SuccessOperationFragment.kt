/*
 * Shows a finished operation with one of two Screen variants, picked by
 * SuccessOperationFormats.isV2. The view model is built lazily from the fragment arguments. The
 * chosen screen decides the layout and whether slide transitions are set, binds the created view
 * to the view model, and renders each state. Every start sends ScreenStart, and destroying the
 * fragment clears the shared component in SuccessOperationComponentProvider.
 */
package ru.telvoro.successoperation.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.transition.Slide
import app.successoperation2.SuccessOperationFormats
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.successoperation.presentation.ui.screen.Screen
import core.mvvm.events.SuccessOperationState
import successmvvm.SuccessOperationViewEvent
import core.mvvm.events.SuccessOperationViewModel
import core.mvvm.events.ViewEventBase
import successoperation.R
import app.successoperation2.SuccessOperationComponentProvider
import successscreens.V1Screen
import successscreens.V2Screen

class SuccessOperationFragment :
    CoreMvvmFragment<SuccessOperationState, ViewEventBase, SuccessOperationViewModel>() {


    /**
     * NONE mode skips locking, so this must be read on one thread; requireArguments throws if the
     * fragment has no arguments.
     */
    override val viewModel: SuccessOperationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        viewModelFactory.createViewModel(requireArguments().getSuccessOperationKey())
    }


    /**
     * Chosen once and cached, so the layout, the transitions and rendering all use the same
     * variant.
     */
    private val screen: Screen by lazy {
        if (SuccessOperationFormats.isV2) V2Screen() else V1Screen()
    }

    override fun getLayoutResId() =
        if (screen is V2Screen) R.layout.success_operation_v2_fmt else R.layout.success_operation_fmt


    override fun renderState(state: SuccessOperationState) = screen.render(state)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the V2 variant slides in and out, using the platform's short animation time as its
        // duration.
        if (screen is V2Screen) {
            val animDuration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            enterTransition = Slide().setDuration(animDuration)
            returnTransition = Slide().setDuration(animDuration)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screen.bind(view, viewModel)
    }

    override fun onStart() {
        super.onStart()
        viewModel.handleViewEvent(SuccessOperationViewEvent.ScreenStart)
    }

    override fun onFragmentDestroyed() {
        SuccessOperationComponentProvider.INSTANCE.component = null
    }


}
