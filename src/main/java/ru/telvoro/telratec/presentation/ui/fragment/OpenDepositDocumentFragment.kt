/*
 * Shows an HTML document, passed as a String argument, in a WebView with JavaScript enabled, and
 * goes back when the toolbar start button is tapped.
 */
package ru.telvoro.telratec.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import app.a2dform.ui.DisclaimerChromeClient
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.telratec.R
import ru.telvoro.telratec.databinding.TelratecFmtDocumentBinding
import ru.telvoro.uiext.applyWindowInsets

class OpenDepositDocumentFragment : CoreFragment(R.layout.telratec_fmt_document) {

    private val viewBinding by viewBinding(TelratecFmtDocumentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            webView.settings.javaScriptEnabled = true
            // A missing key and a value of any other type both end in IllegalArgumentException,
            // because the safe cast turns a non-String into null and the elvis branch throws.
            val document = requireArguments().get("document_key") as? String
                ?: throw IllegalArgumentException(
                    "No value found by key: document_key. Check argument KEY and value type"
                )
            webView.loadData(document, "text/html", "UTF-8")

            root.applyWindowInsets()

            webView.webChromeClient = DisclaimerChromeClient()

            toolbar.setOnStartButtonClickListener {
                onBackPressed()
            }
        }
    }

    companion object
}
