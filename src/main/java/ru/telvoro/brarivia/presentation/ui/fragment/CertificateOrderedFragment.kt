/*
 * Shows ordered certificates in Compose through CertificateOrderedContent, with a
 * CertificateViewModel scoped to this fragment.
 */
package ru.telvoro.brarivia.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import app.certificate.ui2.CertificateOrderedContent
import composeutils.composeView
import app.events3.ReloadEvent2
import ru.telvoro.core.view.CoreFragment
import certificate.viewmodel.CertificateViewModel

class CertificateOrderedFragment : CoreFragment() {
    /**
     * Created on first access, on the main thread, once the fragment is attached, because NONE
     * takes no lock.
     */
    private val viewModel: CertificateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[CertificateViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        composeView() {
            CertificateOrderedContent(this, 0).invoke(currentComposer, 0)
        }

    override fun onResume() {
        super.onResume()
        // The view model gets ReloadEvent2 each time the fragment comes back to the foreground,
        // not only on first display.
        viewModel.perform(ReloadEvent2)
    }
}
