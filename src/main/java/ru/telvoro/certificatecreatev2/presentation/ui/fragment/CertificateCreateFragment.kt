/*
 * Shows one certificate group as a list. It asks the shared view model for the certificate
 * identified by its arguments, and renderState copies selected states into stateHolder. The
 * composable rereads stateHolder on each change and draws a shimmer, an error screen or the list.
 * renderState is the only writer of stateHolder.
 */
package ru.telvoro.certificatecreatev2.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.compose.content as SetContentView
import kotlin.LazyThreadSafetyMode
import ru.telvoro.certificatecreatev2.presentation.model.event.CertificateCreateEvent
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState
import ru.telvoro.core.view.CoreMvvmFragment
import app.certificate6.CertificateCreateViewModel

internal class CertificateCreateFragment : CoreMvvmFragment<CertificateCreateState, CertificateCreateEvent, CertificateCreateViewModel>() {

    /**
     * Read lazily, so the arguments must be set before first use; a missing key yields zero.
     */
    private val idArg by lazy { requireArguments().getLong(ID_ARG) }
    private val groupIdArg by lazy { requireArguments().getInt(GROUP_ID_ARG) }

    override val viewModel: CertificateCreateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[CertificateCreateViewModel::class.java]
    }

    private val stateHolder = mutableStateOf<CertificateCreateState>(CertificateCreateState.Loading)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sent on every view creation, so returning from the back stack reloads the certificate.
        viewModel.submitEvent(CertificateCreateEvent.GetCertificate(groupIdArg, idArg))
        return SetContentView {
            val state = stateHolder.value
            if (state is CertificateCreateState.Loading) {
                ShimmerContentPlaceholder()
                return@SetContentView
            }
            if (state is CertificateCreateState.Error) {
                ContentState(state, null)
                return@SetContentView
            }
            // Reached for LoadingCertificate and Success. A click opens an item of this group, and
            // refresh resends the same request.
            ListContent(
                list = viewModel.getData(state),
                onClick = {
                    viewModel.openCertificate(groupIdArg, it)
                },
                onRefresh = {
                    viewModel.submitEvent(CertificateCreateEvent.GetCertificate(groupIdArg, idArg))
                }
            )
        }
    }

    override fun renderState(state: CertificateCreateState) {
        // States outside these four are ignored, so the last shown state stays on screen.
        when (state) {
            is CertificateCreateState.Loading,
            is CertificateCreateState.Error,
            is CertificateCreateState.LoadingCertificate,
            is CertificateCreateState.Success -> {
                stateHolder.value = state
            }
            else -> Unit
        }
    }

    private companion object {
        const val ID_ARG = "ID_ARG"
        const val GROUP_ID_ARG = "GROUP_ID_ARG"
    }
}
