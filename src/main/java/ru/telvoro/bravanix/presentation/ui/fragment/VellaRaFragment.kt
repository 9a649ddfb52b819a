/*
 * Shows the VellaRa screen as Compose content driven by VellaRaViewModel. On creation, the
 * fragment first has torreTecActions create a form. It then builds an amount input form of type
 * C2G_TRANSFER through TorreTecMediator and attaches it to itself. The view is a compose view that
 * wraps VellaRaContentComposable. Once that view exists, the fragment sends ConfirmRequestEvent to
 * the view model.
 */
package ru.telvoro.bravanix.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.vellara.VellaRaContentComposable
import app.galvevia.di.DependencyFactory
import app.bridge3.TorreTecMediator
import ru.telvoro.ixtario.data.network.dto.FormType
import composeview.toComposeView
import ru.telvoro.bravanix.TorreTecActions
import ru.telvoro.core.view.CoreFragment
import bravanix.viewmodel.VellaRaViewModel
import bravanix.viewmodel.ConfirmRequestEvent

class VellaRaFragment : CoreFragment() {

    private val transfer by lazy { DependencyFactory.TRANSFER.api }

    private val torreTecActions: TorreTecActions by lazy { DependencyFactory.FORMS_ACTIONS.api }

    private val viewModel: VellaRaViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        torreTecActions.createForm()
        val initForm = TorreTecMediator.showAmountInput(
            FormType.C2G_TRANSFER, null, 0.0, null, null, null, 1E07, null, 0, 991
        )
        initForm.attachTo(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return toComposeView {
            VellaRaContentComposable(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs in onViewCreated, so the event goes out again each time the fragment's view is
        // recreated.
        viewModel.handleEvent(ConfirmRequestEvent)
    }
}
