/*
 * Shows the replenishment activation confirmation as a Compose screen and forwards the user's
 * decisions to the confirmation interactor. The model comes from the navigation arguments, and
 * cancelling the dialog sends a Decline for the model's replenishment type.
 */
package ru.telvoro.meldalia.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import meldalia.MeldaLiaDi
import composeview.ComposeScreen
import util.LazyFactory.lazyFast
import ru.telvoro.meldalia.domain.entity.ConfirmReplenishmentActivationEntity
import ru.telvoro.meldalia.domain.interactor.ConfirmReplenishmentActivationInteractor
import ru.telvoro.meldalia.presentation.ActiveReplenishmentConfirmationModel
import ru.telvoro.core.view.Cancellable
import ru.telvoro.core.view.CoreFragment

internal class ActiveReplenishmentConfirmationFragment : CoreFragment(), Cancellable {

    /**
     * Parsed from the arguments bundle on first use; requireArguments throws IllegalStateException
     * when the fragment has no arguments.
     */
    private val model: ActiveReplenishmentConfirmationModel by lazyFast {
        ActiveReplenishmentConfirmationFragmentArgs
            .fromBundle(requireArguments())
            .replenishmentConfirmationModel
    }
    private val interactor: ConfirmReplenishmentActivationInteractor by lazyFast {
        MeldaLiaDi.INSTANCE.meldaLiaComponent2.confirmReplenishmentActivationInteractor
    }

    /**
     * Dismissal counts as an explicit decline, so the interactor hears the outcome even without a
     * button press.
     */
    override fun onCancel() {
        interactor.confirmActivation(
            ConfirmReplenishmentActivationEntity.Decline(model.replenishmentType)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeScreen {
        // Confirm and back are bound directly to the interactor.
        ActiveReplenishmentScreen(
            model = model,
            onConfirm = interactor::confirmActivation,
            onBack = interactor::back,
        )
    }
}
