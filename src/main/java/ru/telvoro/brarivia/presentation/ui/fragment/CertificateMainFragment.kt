/*
 * Entry certificate screen, drawn in Compose and backed by a CertificateViewModel scoped to this
 * fragment.
 */
package ru.telvoro.brarivia.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import app.certificate.ui2.CertificateMainContent
import composeutils.composeView
import app.events3.BackEvent
import ru.telvoro.core.view.CoreFragment
import certificate.viewmodel.CertificateViewModel

class CertificateMainFragment: CoreFragment(){
    private val viewModel: CertificateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[CertificateViewModel::class.java]
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            // Passes the fragment and 0 to CertificateMainContent, then invokes the result with
            // the current composer.
            CertificateMainContent(this, 0).invoke(currentComposer, 0)
        }
    }
    override fun onResume() {
        super.onResume()
        // BackEvent is sent on every resume, including a return from another screen, not only on
        // first display.
        viewModel.perform(BackEvent)
    }
}
