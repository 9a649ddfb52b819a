/*
 * Hosts the point selection screen. onCreateView returns a Compose view that runs
 * PointSelectionComposable with this fragment's PointSelectionViewModel, and the fragment itself
 * implements OnStateChangeCallback from the map bottom sheet package.
 */
package ru.telvoro.alledex.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import composeview.composeView
import ru.telvoro.core.view.CoreFragment
import app.lambdas4.PointSelectionComposable
import ru.telvoro.alledex.presentation.viewmodel.PointSelectionViewModel
import ru.telvoro.uiv2.compose.mapbottomsheet.OnStateChangeCallback

internal class PointSelectionFragment : CoreFragment(), OnStateChangeCallback {

    /**
     * Created on first read without synchronization. ViewModelProvider scopes it to this fragment,
     * so configuration changes keep the same instance.
     */
    private val lazyPointsMap by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[PointSelectionViewModel::class.java]
    }

    override fun setOnStateChangeListener(onEvent: (Any?) -> Unit) {
        // The reference is created but not used any further
        onEvent::invoke
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            PointSelectionComposable(
                pointsMapViewModel = lazyPointsMap
            )
        }
    }
}
