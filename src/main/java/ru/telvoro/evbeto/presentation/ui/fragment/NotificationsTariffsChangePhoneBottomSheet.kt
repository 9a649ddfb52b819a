/*
 * Renders the change-phone Compose content. Its confirm action goes to openConfirmationBottomSheet
 * and its back action goes to closeChangePhoneBottomSheet, both on the activity-scoped ViewModel.
 */
package ru.telvoro.evbeto.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import composeutils.composeView
import notifications.tariffs.ui.NotificationsTariffsChangePhoneLambda
import app.notification.ApplyTariffConfirmationViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.evbeto.presentation.model.NotificationsTariffsEvent
import ru.telvoro.evbeto.presentation.model.NotificationsTariffsState

class NotificationsTariffsChangePhoneBottomSheet :
    CoreMvvmFragment<NotificationsTariffsState, NotificationsTariffsEvent, ApplyTariffConfirmationViewModel>() {

    /**
     * The ViewModel comes from the activity's store, so it is the same instance the other tariff
     * screens use, and any state it changes is visible to them.
     */
    override val viewModel: ApplyTariffConfirmationViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        NotificationsTariffsChangePhoneLambda(
            onConfirmClick = viewModel::openConfirmationBottomSheet,
            onBackClick = viewModel::closeChangePhoneBottomSheet
        )
    }
}
