/*
 * Shows promo content in Compose and gives the window an edge-to-edge look while the view is
 * alive. Once the view exists, the fragment sends AccountPositionAction to PromoViewModel, makes
 * the status bar transparent and applies immersive mode. onDestroyView sets the status bar back to
 * the primary background colour.
 */
package ru.telvoro.zallelix.presentation.ui.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import commonresources.CommonColors
import composeview.createComposeView
import composeext.resolveColor
import promomodel.AccountPositionAction
import app.cashback.promo.PromoViewModel
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.uiext.setImmersiveMode
import app.resources11.ColorResources

internal class PromoFragment : CoreFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        PromoContent(viewModel)
    }

    /**
     * Built on first access, whether that comes from the composable or from onViewCreated; the
     * NONE mode adds no locking.
     */
    private val viewModel: PromoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        PromoViewModel(
            promoContentUseCase = inject<PromoContentUseCase>().component,
        )
    }

    /**
     * The window outlives this view, so its status bar colour is reset here, before super tears
     * the view down.
     */
    override fun onDestroyView() {
        val window = requireActivity().window
        val statusBarColor = requireContext().resolveColor(ColorResources.vienna_background_primary)
        window.statusBarColor = statusBarColor
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.perform(AccountPositionAction)

        val window = requireActivity().window
        @Suppress("DEPRECATION") val statusBarColor = run {
            requireContext().resolveColor(CommonColors.transparent)
        }

        window.statusBarColor = statusBarColor
        setImmersiveMode(view)
    }
}
