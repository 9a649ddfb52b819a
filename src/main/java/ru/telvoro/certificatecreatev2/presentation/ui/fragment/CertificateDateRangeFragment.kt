/*
 * Lets the user pick a start date and an end date for the flow. It shows the view model's
 * startDate and endDate and sends taps back to the activity-scoped view model. Both date taps call
 * pickDate with the current pair of dates, and done and cancel go straight to onDone and goBack.
 */
package ru.telvoro.certificatecreatev2.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.compose.content as SetContentView
import kotlin.LazyThreadSafetyMode
import ru.telvoro.certificatecreatev2.presentation.model.event.CertificateCreateEvent
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState
import ru.telvoro.core.view.CoreMvvmFragment
import app.certificate6.CertificateCreateViewModel

internal class CertificateDateRangeFragment :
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
            // The date holders are passed whole rather than as their values, so the content can
            // follow later changes. The two taps differ only in the picker value: DATE_START for
            // the start date, DATE_END for the end date.
            DateRangeContent(
                startDate = viewModel.startDate,
                endDate = viewModel.endDate,
                onStartDateClick = {
                    viewModel.pickDate(
                        startDate = viewModel.startDate.value,
                        endDate = viewModel.endDate.value,
                        picker = DateRangePicker.DATE_START
                    )
                },
                onEndDateClick = {
                    viewModel.pickDate(
                        startDate = viewModel.startDate.value,
                        endDate = viewModel.endDate.value,
                        picker = DateRangePicker.DATE_END
                    )
                },
                onDone = viewModel::onDone,
                onCancel = viewModel::goBack
            )
        }
    }
}
