/*
 * Hosts the courier choice screen. The composable receives the view model and an activity-result
 * launcher, and each activity result flows back into the view model.
 */
package ru.telvoro.alledex.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.b1_2
import androidx.lifecycle.ViewModelProvider
import composeview.composeView
import ru.telvoro.core.view.CoreFragment
import app.lambdas4.CourierChoiceComposable
import ru.telvoro.alledex.presentation.viewmodel.PickupPointCourierChoiceViewModel

internal class PickupPointCourierChoiceFragment : CoreFragment() {

    /**
     * This lazy is unsynchronized, so read it only on the main thread. ViewModelProvider scopes
     * the instance to this fragment.
     */
    internal val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[PickupPointCourierChoiceViewModel::class.java]
    }

    /**
     * Initialized with the fragment because launchers must be registered before the fragment
     * starts.
     */
    private val activityLauncher = registerForActivityResult(b1_2(1)) { result ->
        viewModel.onActivityResult(result)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            CourierChoiceComposable(
                viewModel = viewModel,
                activityLauncher = activityLauncher
            )
        }
    }
}
