/*
 * Shows the address search screen in Compose. While the view exists, the status bar is tinted with
 * the theme's tertiary background color. The window's previous color is saved in onCreateView and
 * put back in onDestroyView.
 */
package ru.telvoro.carddeliveryv2.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.currentComposer
import carddelivery.ui.SearchAddressContent

import ru.telvoro.core.view.CoreFragment
import ru.telvoro.uiext.getThemeColor

import composeview.composeView

import ru.telvoro.app.R as ViennaR

internal class SearchAddressFragment : CoreFragment() {

    /**
     * Null until the first onCreateView; after that it holds the window color from before this
     * fragment changed it.
     */
    private var savedStatusBarColor: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        savedStatusBarColor = requireActivity().window.statusBarColor
        requireActivity().window.statusBarColor =
            requireContext().getThemeColor(ViennaR.attr.vienna_background_tertiary)
        return composeView {
            SearchAddressContent(this, 0).invoke(currentComposer, 0)
        }
    }

    override fun onDestroyView() {
        // Restored before super.onDestroyView, while requireActivity still returns the host
        // window.
        savedStatusBarColor?.let { requireActivity().window.statusBarColor = it }
        super.onDestroyView()
    }
}
