/*
 * Compose entry point that renders the payment providers screen for the wrapped fragment. Inside
 * viennaSurface it reads PaymentProvidersScreenParams from the fragment's arguments and resolves a
 * title from them. It obtains a PaymentProvidersViewModel built from the same params and passes
 * both to PaymentProvidersScreen. The arguments must be set before composition, or
 * requireArguments throws.
 */
package paymentproviders

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import paymentproviders.ui.PaymentProvidersScreen
import app.paymentproviders.presentation.PaymentProvidersViewModel
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.paymentproviders.presentation.model.PaymentProvidersScreenParams
import ru.telvoro.paymentproviders.presentation.ui.fragment.PaymentProvidersFragment
import transfersresources.StringResources
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface

class PaymentProvidersContent(private val fragment: PaymentProvidersFragment) {

    @Composable
    operator fun invoke() {
        viennaSurface {
            val arguments: Bundle = fragment.requireArguments()
            // A missing value and a value of another type both end in IllegalArgumentException.
            val params = arguments.get("payment_providers_params") as? PaymentProvidersScreenParams
                ?: throw IllegalArgumentException(
                    "No value found by key: payment_providers_params. Check argument KEY and value type"
                )
            // Title precedence is params.title, then the string for titleResId, then the string
            // mapped from params.typeId below. When typeId matches no entry, the title is empty.
            val title = (
                params.title ?: params.titleResId?.let {
                    fragment.resources.getString(it)
                } ?: arrayOf(
                    OperationType.MOBILE_PAYMENT.id to StringResources.uitransfers_block_payments_item_mobile,
                    OperationType.UTILITY_PAYMENT.id to StringResources.uitransfers_block_payments_item_utility,
                    OperationType.ISP_PAYMENT.id to StringResources.uitransfers_block_payments_item_internet,
                    OperationType.GOVERMENT_SERVICE.id to StringResources.uitransfers_block_payments_item_goverment,
                    OperationType.TV_PAYMENT.id to StringResources.uitransfers_block_payments_item_tv,
                    OperationType.FIXED_PHONE_PAYMENT.id to StringResources.uitransfers_block_payments_item_phone,
                    OperationType.PAYMENT_SYSTEM_PAYMENT.id to StringResources.uitransfers_block_payments_item_emoney,
                    OperationType.TRANSPORT_PAYMENT.id to StringResources.uitransfers_block_payments_item_transport,
                    OperationType.GAMES_PAYMENT.id to StringResources.uitransfers_block_payments_item_games,
                    OperationType.MISCELLANEOUS_PAYMENT.id to StringResources.uitransfers_block_payments_item_others,
                ).firstOrNull { (type, _) ->
                    type == params.typeId
                }?.second?.let {
                    fragment.resources.getString(it)
                } ?: ""
            ).orEmpty()
            // The factory runs only when this owner has no view model yet, so params read on later
            // compositions do not replace the ones it was built with.
            val viewModel: PaymentProvidersViewModel = viewModel {
                PaymentProvidersViewModel(params)
            }
            PaymentProvidersScreen(
                title,
                viewModel
            )
        }
    }
}
