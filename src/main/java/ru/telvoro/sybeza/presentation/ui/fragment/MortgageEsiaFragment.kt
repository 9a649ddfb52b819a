/*
 * Shows a WebView whose URL comes from the view model's state, plus a toolbar; both the toolbar's
 * back icon and system back send BackClick to the view model. Each renderState hides the error,
 * shows the spinner, stops any page still loading and loads state.data.url. The error LiveData
 * hides the spinner and shows the error view. shouldOverrideUrl reports each URL to the view model
 * and returns whether it counts as a success URL. The WebView client is given this fragment.
 */
package ru.telvoro.sybeza.presentation.ui.fragment

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.camera.core.e_2

import bindingcallbacks.emptyBindingCallback

import androidx.core.content.ContextCompat as ContextResources

import esia.EsiaViewModel

import app.milarel.ui.EsiaWebViewClient

import sybeza.resources.SybeZaLayouts

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sybeza.databinding.SybezaFmtEsiaBinding
import ru.telvoro.sybeza.presentation.model.esia.EsiaEvent
import ru.telvoro.sybeza.presentation.model.esia.EsiaState
import ru.telvoro.uiext.setVisible

import androidx.activity.addCallback

import app.resources8.ViennaIconIds

internal class MortgageEsiaFragment :
    CoreMvvmFragment<EsiaState, EsiaEvent, EsiaViewModel>(SybeZaLayouts.sybeza_fmt_esia) {
    val viewBinding: SybezaFmtEsiaBinding by e_2.K(
        this,
        SybezaFmtEsiaBinding::bind,
        emptyBindingCallback,
    )

    private val esiaViewModel by viewModel<EsiaViewModel>()

    override val viewModel: EsiaViewModel get() {
        return esiaViewModel
    }

    override fun renderState(state: EsiaState) {
        showContent(state)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so it is removed with the view; while it is present, it runs
        // before earlier callbacks such as the activity's finish callback.
        this.requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.perform(EsiaEvent.BackClick)
        }
        viewModel.commands.observe(viewLifecycleOwner, ::navigate)
        with(viewBinding.esiaToolbar) {
            setStartIcon(ContextResources.getDrawable(requireContext(), ViennaIconIds.vienna_icon_back))
            setOnStartButtonClickListener {
                viewModel.perform(EsiaEvent.BackClick)
            }
        }
        viewModel.errorState.observe(viewLifecycleOwner) {
            viewBinding.spinner.setVisible(false)
            viewBinding.error.setVisible(true)
        }
        with(viewBinding.esiaWebview) {
            // JavaScript and DOM storage are on for the loaded page; zoom works by pinch, with the
            // on-screen zoom buttons hidden.
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.domStorageEnabled = true
            webViewClient = EsiaWebViewClient(this@MortgageEsiaFragment)
        }
    }

    /**
     * A null URI sends no event and returns false.
     */
    fun shouldOverrideUrl(uri: Uri?): Boolean {
        return if (uri != null) {
            viewModel.perform(EsiaEvent.CheckUrl(uri.toString()))
            // CheckUrl is performed before the success check; this inner return leaves the
            // function directly.
            return viewModel.isSuccessUrl(uri.toString())
        } else {
            false
        }
    }

    fun showContent(state: EsiaState) {
        viewBinding.error.setVisible(false)
        viewBinding.spinner.setVisible(true)
        // Stopping first cancels a page still loading from an earlier state before the new URL
        // starts.
        viewBinding.esiaWebview.stopLoading()
        val url = state.data.url
        viewBinding.esiaWebview.loadUrl(url)
    }
}
