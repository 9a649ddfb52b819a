/*
 * Renders the tariffs screen by passing the whole activity-scoped ApplyTariffConfirmationViewModel
 * to NotificationsTariffsLambda instead of separate callbacks.
 */
package ru.telvoro.evbeto.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import composeutils.composeView
import notifications.tariffs.ui.NotificationsTariffsLambda
import app.notification.ApplyTariffConfirmationViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.evbeto.presentation.model.NotificationsTariffsEvent
import ru.telvoro.evbeto.presentation.model.NotificationsTariffsState

internal class NotificationsTariffsFragment :
    CoreMvvmFragment<NotificationsTariffsState, NotificationsTariffsEvent, ApplyTariffConfirmationViewModel>() {

    /**
     * This is the same activity-scoped instance that the confirmation and bottom-sheet screens
     * use. requireActivity throws if the property is read before attachment, and NONE gives no
     * thread safety, so it must be read on one thread.
     */
    override val viewModel: ApplyTariffConfirmationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[ApplyTariffConfirmationViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        NotificationsTariffsLambda(viewModel = viewModel)
    }
}
