/*
 * Confirms the OTP through the interactor and, on a success that carries a lead, stores the lead,
 * closes the current route and passes the lead to processLeadResult.
 */
package app.marketplace2

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.plmarketplace.domain.entity.MarketplaceLoanPartnerLeadEntity

/**
 * Корутина для подтверждения ОТП
 * */
 class ConfirmOtpCoroutine(private val viewModel: PartnerOnboardingViewModel) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            viewModel.interactor.confirmOtp().apply {
                // Non-success results and null content end the coroutine with no state change or
                // navigation, while non-null content of another type fails the cast with
                // ClassCastException.
                if (this is OtpConfirmationResult.Success) {
                    val content = this.content as MarketplaceLoanPartnerLeadEntity?
                    if (content != null) {
                        viewModel.leadEntity = content
                        viewModel.router.close()
                        with(viewModel) {
                            processLeadResult(leadEntity ?: throw IllegalArgumentException("Required value was null."))
                        }
                    }
                }
            }
        }
    }
