/*
 * Shows risk information as web content supplied by EldaDexViewModel. onViewCreated configures the
 * WebView and a button, and renderState routes each StateUpdate to the WebView's content, progress
 * or error display. The WebView's dark rendering is matched to the app theme once per view
 * creation, using the API available on the running Android version. The button action is delegated
 * to an argument provider built lazily from this fragment.
 */
package ru.telvoro.torravan.presentation.ui.strategy.details.common.about.ristinfo

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import app.investments.res.LayoutRes
import gartero.ui.util.StateUpdate
import by.kirich1409.viewbindingdelegate.viewBinding
import torravan.riskinfo.StrategyRiskInfoArgumentProvider
import riskinfo.DefaultViewEvent
import riskinfo.EldaDexViewModel
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.torravan.databinding.RcdetailsFmtStrategyRiskInfoBinding
import theme.isDarkMode

class StrategyRiskInfoFragment :
    CoreMvvmFragment<CoreViewState, DefaultViewEvent, EldaDexViewModel>(LayoutRes.rcdetails_fmt_strategy_risk_info) {

    companion object {

        fun newInstance(): StrategyRiskInfoFragment {
            return StrategyRiskInfoFragment()
        }
    }

    private val viewBinding: RcdetailsFmtStrategyRiskInfoBinding by viewBinding(RcdetailsFmtStrategyRiskInfoBinding::bind)

    private val lazyInfo by lazy { StrategyRiskInfoArgumentProvider(this) }
    /**
     * ViewModelProvider(this) scopes the model to this fragment, so it survives configuration
     * changes. NONE skips locking because lifecycle callbacks reach it on the main thread.
     */
    override val viewModel: EldaDexViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[EldaDexViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.bvWeb.apply {
            settings.javaScriptEnabled = false
            settings.cacheMode = WebSettings.LOAD_CACHE_ONLY
            // Follow the app's dark theme in the web content
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                // Only reached when the WebView supports FORCE_DARK. On Android 13 and later,
                // algorithmic darkening is allowed or disallowed. Older versions force dark on or
                // off, so a dark app theme on API 30 gives FORCE_DARK_ON.
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        val isDarkTheme =
                            requireContext().isDarkMode()
                        WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, isDarkTheme)
                    }

                    else -> {
                        val isDarkTheme =
                            requireContext().isDarkMode()

                        WebSettingsCompat.setForceDark(
                            settings,
                            when (isDarkTheme) {
                                false -> WebSettingsCompat.FORCE_DARK_OFF
                                true -> WebSettingsCompat.FORCE_DARK_ON
                            },
                        )
                    }
                }
            }
        }
        // lazyInfo is created on the first click, not at view creation.
        viewBinding.bvButton.setOnButtonClickListener { lazyInfo.openMp() }
    }

    override fun renderState(state: CoreViewState) {
        // Any other state type throws a ClassCastException.
        state as StateUpdate<*>
        val binding = viewBinding
        state.render(
            onContent = binding.bvWeb::loadContent,
            onProgress = binding.bvWeb::updateProgressVisibility,
            onError = binding.bvWeb::showError,
        )
    }

}
