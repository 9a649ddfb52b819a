/*
 * Shows the support screen in Compose, giving it the current state and forwarding events to the
 * view model's perform method. The component is taken from SupportComponentHolder when the
 * fragment is constructed. The view model is created lazily from that component, and the holder's
 * component is cleared when the fragment is destroyed. When the fragment sits inside a bottom
 * sheet dialog, it colours that dialog window's navigation bar.
 */
package ru.telvoro.support.presentation.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import composeview.komposeView
import kotlin.LazyThreadSafetyMode
import app.resources8.ViennaColorIds
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.support.di.SupportComponent
import ru.telvoro.support.presentation.event.SupportEvent
import support.SupportViewModel
import support.deviceinfo.SupportState
import support.ui.SupportScreen
import jalvarix.SupportComponentHolder

class SupportFragment : CoreMvvmFragment<SupportState, SupportEvent, SupportViewModel>() {

    /**
     * Read at construction, so the holder must hold a component before this fragment is
     * instantiated; the fragment keeps this reference after the holder is cleared.
     */
    private val component: SupportComponent = SupportComponentHolder.get()
    /**
     * Created on first access without synchronization, so it should only be read from the main
     * thread.
     */
    override val viewModel: SupportViewModel by lazy(LazyThreadSafetyMode.NONE) { component.viewModel() }

    /**
     * Clears the holder's shared reference when this fragment is destroyed; the component field
     * still points to the old instance.
     */
    override fun onFragmentDestroyed() {
        SupportComponentHolder.component = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return komposeView {
            SupportScreen(
                state = state.value,
                onEvent = { viewModel.perform(it) }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (parentFragment as? BottomSheetDialogFragment)?.dialog?.window?.let { window ->
            val navigationBarColor = ContextCompat.getColor(requireContext(), ViennaColorIds.vienna_background_primary)
            window.navigationBarColor = navigationBarColor
            // navigationBarDividerColor exists only from API 28 (P), so the divider is matched to
            // the bar colour only on those versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window.navigationBarDividerColor = navigationBarColor
            }
        }
    }

}
