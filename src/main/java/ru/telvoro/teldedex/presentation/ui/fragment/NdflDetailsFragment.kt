/*
 * Shows an information screen with a single button that closes the hosting activity. Besides
 * wiring that click, it lifts the button above the system navigation bar by listening to window
 * insets on the button container.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.e_2
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import app.paf.res.LayoutIds
import app.personinfo.ui.ViewModelInitializer
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.teldedex.databinding.PafNdflDetailsFmtBinding
import ru.telvoro.teldedex.presentation.model.NdflDetailsEvent
import ru.telvoro.uiext.setOnClickHandler
import viewbinding.ViewBindingCallbacks
import loanform.NdflDetailsViewModel
import kotlin.LazyThreadSafetyMode

internal class NdflDetailsFragment :
    CoreMvvmFragment<CoreViewState, NdflDetailsEvent, NdflDetailsViewModel>(
        layoutId = LayoutIds.paf_ndfl_details_fmt
    ) {

    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, 25))

    private val viewBinding: PafNdflDetailsFmtBinding by e_2.K(
        this,
        PafNdflDetailsFmtBinding::bind,
        ViewBindingCallbacks.EMPTY
    )

    override val viewModel: NdflDetailsViewModel
        get() = viewModelLazy.value as NdflDetailsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            // The listener sits on the container but sets the button's bottom margin to the
            // navigation bar height, so the button stays clear of the bar. For example, a 48 px
            // bar gives a 48 px margin, and a bar of 0 resets the margin to 0.
            ViewCompat.setOnApplyWindowInsetsListener(btnContainer) { _, insets ->
                gotItBtn.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    updateMargins(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
                }
                // The insets are returned unchanged, so they are not consumed here and can still
                // reach the container's children.
                insets
            }

            // This finishes the whole activity rather than one fragment. It does nothing if the
            // fragment is already detached.
            gotItBtn.setOnClickHandler { activity?.finish() }
        }
    }

    companion object
}
