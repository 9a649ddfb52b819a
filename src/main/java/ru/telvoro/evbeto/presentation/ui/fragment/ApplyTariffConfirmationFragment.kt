/*
 * Shows the tariff-apply confirmation as Compose content backed by the activity-scoped
 * ApplyTariffConfirmationViewModel. Closing the screen calls closeApplyTariff and confirming it
 * calls changeTariff.
 */
package ru.telvoro.evbeto.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import composeutils.composeView
import notifications.tariffs.ui.ApplyTariffConfirmationLambda
import app.notification.ApplyTariffConfirmationViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.evbeto.presentation.model.NotificationsTariffsEvent
import ru.telvoro.evbeto.presentation.model.NotificationsTariffsState

class ApplyTariffConfirmationFragment :
    CoreMvvmFragment<NotificationsTariffsState, NotificationsTariffsEvent, ApplyTariffConfirmationViewModel>() {

    /**
     * The ViewModel is scoped to the activity, so this fragment shares one instance and its state
     * with the other tariff screens. requireActivity throws if the property is first read before
     * attachment, and NONE means no locking, so reads must stay on one thread.
     */
    override val viewModel: ApplyTariffConfirmationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[ApplyTariffConfirmationViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        ApplyTariffConfirmationLambda(
            viewModel = viewModel,
            onClose = {
                viewModel.closeApplyTariff()
            },
            onConfirmClick = {
                viewModel.changeTariff()
            }
        )
    }
}
