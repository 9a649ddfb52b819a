/*
 * Shows an informational screen with a close button, reading infoState from the activity-scoped
 * view model. Content casts the value to CertificateCreateState and draws the info portlet only
 * for the Info variant; any other value leaves just the close button. Title, description, button
 * text, illustration and both click handlers all come from that Info object.
 */
package ru.telvoro.certificatecreatev2.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.State
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import certificatecreate.CertificateCreateLocator
import androidx.fragment.compose.content as SetContentView
import designsystem.Scaffold
import util.LazyFactory.inject
import kotlin.LazyThreadSafetyMode
import ru.telvoro.certificatecreatev2.presentation.model.event.CertificateCreateEvent
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState
import ru.telvoro.core.view.CoreMvvmFragment
import uikit.CloseButton
import uikit.InfoScreenPortlet
import app.certificate6.CertificateCreateViewModel

internal class CertificateCreateInfoFragment :
    CoreMvvmFragment<CertificateCreateState, CertificateCreateEvent, CertificateCreateViewModel>() {

    private val stateFactory: CertificateCreateStateFactory by inject { CertificateCreateLocator.stateFactory }

    override val viewModel: CertificateCreateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[CertificateCreateViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return SetContentView {
            // Passing the State object, not its value, lets Content read it during composition, so
            // a change to infoState recomposes the screen.
            Content(viewModel.infoState)
        }
    }

    @Composable
    fun Content(state: State<*>) {
        // Precondition: infoState must hold a CertificateCreateState, since a failed cast throws.
        val value = state.value as CertificateCreateState
        Scaffold {
            BackButton()
            if (value is CertificateCreateState.Info) {
                InfoContent(value)
            }
        }
    }

    @Composable
    fun BackButton() {
        // Closing goes back through the view model rather than popping the fragment directly.
        CloseButton(onClick = { viewModel.goBack() }, enabled = true)
    }

    @Composable
    fun InfoContent(item: CertificateCreateState.Info) {
        InfoScreenPortlet(
            modifier = Modifier.fillMaxSize(),
            title = item.title,
            description = item.description,
            primaryButtonText = item.buttonText,
            illustrationResId = item.iconId,
            onPrimaryButtonClick = item.onPrimaryButtonClick,
            onBackClick = item.onBackClick
        )
    }
}
