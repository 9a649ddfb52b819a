/*
 * Shows one web document, chosen by a WebDocumentTypeEntity, with a toolbar, loading indicator and
 * status view. newInstance stores the type in the arguments, and webDocumentType reads it back
 * under the same key. DocumentsViewModel state reaches renderState, which toggles the loading and
 * status views; the status button asks the view model to load the document again. onViewCreated
 * sets up the WebView with JavaScript off, cache-only loading and theme-matched darkening.
 */
package ru.telvoro.belvitor.presentation.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.camera.core.e_2
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import bindingcallbacks.emptyBindingCallback
import boundaryproxies.BoundaryProxies
import bundles.bundleOf
import app.documents.DocumentsViewModel
import app.documents.ViewEvent
import forcedark.ForceDarkSettings
import util.LazyFactory
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import rcdocs.R
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.belvitor.databinding.RcdocsFmtWebdocumentBinding
import ru.telvoro.belvitor.domain.entity.WebDocumentTypeEntity
import ru.telvoro.uiext.trackViewTapped
import gartero.ui.util.StateUpdate
import themeutils.isDarkTheme
import webkitfeatures.WebViewFeatureFlag
import webkitfeatures.WebViewGlue

internal class WebDocumentFragment :
    CoreMvvmFragment<StateUpdate<*>, ViewEvent, DocumentsViewModel>(R.layout.rcdocs_fmt_webdocument) {

    /**
     * The binding is made from requireView, so it is usable only while the fragment's view exists.
     */
    private val viewBinding by e_2.K(
        this,
        { fragment -> RcdocsFmtWebdocumentBinding.bind(fragment.requireView()) },
        emptyBindingCallback
    )

    /**
     * Read on first use from the "web_document_type_key" argument written by newInstance;
     * requireNotNull throws if the fragment was built without it.
     */
    private val webDocumentType by LazyFactory.create {
        requireNotNull(
            BundleCompat.getParcelable(
                requireArguments(),
                "web_document_type_key",
                WebDocumentTypeEntity::class.java
            )
        )
    }

    /**
     * ViewModelProvider scoped to this fragment keeps the same view model across configuration
     * changes; NONE skips locking because access is from the main thread.
     */
    override val viewModel: DocumentsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[DocumentsViewModel::class.java]
    }

    /**
     * The loading flag drives the spinner directly; content hides the status view and error shows
     * it, exposing its retry button.
     */
    override fun renderState(state: StateUpdate<*>) {
        val binding = viewBinding
        state.handle(
            loading = { binding.loadingView.isVisible = it },
            content = { binding.statusView.isVisible = false },
            error = { binding.statusView.isVisible = true }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            root.trackViewTapped()
            webView.settings.run {
                javaScriptEnabled = false
                // LOAD_CACHE_ONLY makes the WebView read only cached resources and never go to the
                // network.
                cacheMode = WebSettings.LOAD_CACHE_ONLY
                if (e_2.C("FORCE_DARK")) {
                    // From API 33 darkening goes through the algorithmic-darkening setting,
                    // allowed only when the app theme is dark; older versions use the force-dark
                    // setting instead.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val isDark = isDarkTheme(requireContext())
                        if (!WebViewFeatureFlag.ALGORITHMIC_DARKENING.isSupported()) {
                            throw UnsupportedOperationException(
                                "This method is not supported by the current version of the framework and the current WebView APK"
                            )
                        }
                        (BoundaryProxies.cast(
                            WebSettingsBoundaryInterface::class.java,
                            (WebViewGlue.INSTANCE.converter as WebkitToCompatConverterBoundaryInterface)
                                .convertSettings(this)
                        ) as WebSettingsBoundaryInterface).setAlgorithmicDarkeningAllowed(isDark)
                    } else {
                        // force dark mode: 2 = on, 0 = off
                        ForceDarkSettings.setForceDark(this, if (isDarkTheme(requireContext())) 2 else 0)
                    }
                }
            }
            // Retries with the same document type, so a failed load can be repeated from the error
            // state.
            statusView.setOnButtonClickListener {
                viewModel.onLoadDocument(webDocumentType)
            }
            toolbar.setOnStartButtonClickListener {
                navigation.onBackImplicit()
            }
            // A type without titleRes leaves the toolbar title null.
            toolbar.title = webDocumentType.titleRes?.let(::getString)
        }
    }

    companion object {
        /**
         * The only place that writes the argument webDocumentType later requires.
         */
        fun newInstance(type: WebDocumentTypeEntity) =
            WebDocumentFragment().apply { arguments = bundleOf("web_document_type_key" to type) }
    }
}
