/*
 * Shows a calendar of the view model's special dates and stores the tapped date in the view
 * model's selectedDate, where other screens of the flow can read it. The view model is taken from
 * the activity, so this fragment shares one instance with the rest of the flow. onCreateView
 * returns a Compose view that hosts Content.
 */
package ru.telvoro.certificatecreatev2.presentation.ui.fragment

import androidx.compose.runtime.Composable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.compose.content as SetContentView
import designsystem.Scaffold
import kotlin.LazyThreadSafetyMode
import ru.telvoro.certificatecreatev2.presentation.model.event.CertificateCreateEvent
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState
import ru.telvoro.core.view.CoreMvvmFragment
import app.certificate6.CertificateCreateViewModel

internal class CertificateCreateCalendarFragment :
    CoreMvvmFragment<CertificateCreateState, CertificateCreateEvent, CertificateCreateViewModel>() {

    /**
     * Keyed on the activity, so every fragment of the flow gets the same instance.
     */
    override val viewModel: CertificateCreateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[CertificateCreateViewModel::class.java]
    }

    @Composable
    fun Content() {
        Scaffold {
            CalendarContent(
                list = viewModel.specialDates,
                onClick = { viewModel.selectedDate.value = it }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return SetContentView {
            Content()
        }
    }
}
