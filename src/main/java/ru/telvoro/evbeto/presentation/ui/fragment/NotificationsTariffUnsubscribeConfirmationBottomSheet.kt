/*
 * Renders the unsubscribe confirmation in Compose and forwards both of its actions to the shared
 * ApplyTariffConfirmationViewModel. Confirming calls unsubscribeTariff and closing calls
 * closeUnsubscribeTariffConfirmation.
 */
package ru.telvoro.evbeto.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import composeutils.composeView
import notifications.tariffs.ui.NotificationsTariffUnsubscribeConfirmationLambda
import app.notification.ApplyTariffConfirmationViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.evbeto.presentation.model.NotificationsTariffsEvent
import ru.telvoro.evbeto.presentation.model.NotificationsTariffsState

internal class NotificationsTariffUnsubscribeConfirmationBottomSheet :
    CoreMvvmFragment<NotificationsTariffsState, NotificationsTariffsEvent, ApplyTariffConfirmationViewModel>() {

    /**
     * activityViewModels reads the activity's ViewModel store, the same store the tariff fragments
     * reach through ViewModelProvider(requireActivity()). All of these screens therefore act on
     * one instance and see each other's state changes.
     */
    override val viewModel: ApplyTariffConfirmationViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        NotificationsTariffUnsubscribeConfirmationLambda(
            onConfirmClick = viewModel::unsubscribeTariff,
            onCloseClick = {
                viewModel.closeUnsubscribeTariffConfirmation()
            }
        )
    }
}
