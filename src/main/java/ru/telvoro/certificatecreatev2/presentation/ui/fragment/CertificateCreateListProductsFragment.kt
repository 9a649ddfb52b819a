/*
 * Shows the product list of the flow by hosting CertificateCreateListContent in a Compose view.
 * The content gets this fragment, through which it can reach the activity-scoped view model shared
 * with the other screens.
 */
package ru.telvoro.certificatecreatev2.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import certificate.create.ui.CertificateCreateListContent
import androidx.fragment.compose.content as SetContentView
import kotlin.LazyThreadSafetyMode
import ru.telvoro.certificatecreatev2.presentation.model.event.CertificateCreateEvent
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState
import ru.telvoro.core.view.CoreMvvmFragment
import app.certificate6.CertificateCreateViewModel

internal class CertificateCreateListProductsFragment :
    CoreMvvmFragment<CertificateCreateState, CertificateCreateEvent, CertificateCreateViewModel>() {

    override val viewModel: CertificateCreateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[CertificateCreateViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return SetContentView {
            // Built and invoked during composition with the current composer, so a new instance is
            // created whenever this lambda recomposes.
            CertificateCreateListContent(this, 0).invoke(currentComposer, 0)
        }
    }
}
