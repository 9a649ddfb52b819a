/*
 * Fetches transfer limits for one account and currency and applies them to the amount input. First
 * it marks the model as loading and clears the input. It then stores the response on the view
 * model as limitsEntity. For any type other than unlimited, it passes min, max and the period type
 * to amountInputActions, and shows a helper text about the maximum when the response has no
 * selfLimitId. accountId must be non-null, otherwise requireNotNull throws before the request is
 * made.
 */
package amount

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.a2d.AmountInputActions
import ru.telvoro.a2d.domain.entity.LimitsEntity
import ru.telvoro.a2d.presentation.model.amount.AmountHelperTextModel
import ru.telvoro.uiext.pickFormat
import ru.telvoro.uiext.stripZeroDecimals
import strings.StringRes

class LimitsLoader(
    val viewModel: A2DAmountViewModel,
    val accountId: String?,
    val currencyCode: String?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.updateModel(viewModel.amountModel.copy(isLoading = true))
        // The input is cleared before the request, so a previously typed amount is gone whatever
        // the response is.
        viewModel.amountInputActions.clearInput()

        val limitsResponse = viewModel.interactor.a2DRepository.api.getLimit(
            requireNotNull(accountId),
            currencyCode,
        )
        viewModel.limitsEntity = limitsResponse
        val hasLimitId = limitsResponse.selfLimitId != null

        when (limitsResponse.type) {
            LimitsEntity.LimitTypeEntity.UNLIMITED -> {
                // For UNLIMITED, no limits are passed to the input and no helper text is shown.
                viewModel.updateModel(viewModel.amountModel)
            }

            else -> {
                // Any limited type must carry a limit, otherwise requireNotNull throws
                // IllegalArgumentException.
                val limit = requireNotNull(limitsResponse.limit)
                // A max of zero or less is only logged as an analytics event; the limits are still
                // applied below.
                if (limit.amount.max <= 0.0) {
                    viewModel.analyticsHandler.log(LIMIT_EXCEEDING_EVENT)
                }
                viewModel.updateModel(viewModel.amountModel.copy(isLoading = false))
                viewModel.amountInputActions.setLimits(
                    requireNotNull(limitsResponse.limit).amount.min,
                    requireNotNull(limitsResponse.limit).amount.max,
                    limitsResponse.selfLimitPeriodType,
                )
                // The helper text is shown only when selfLimitId is null.
                if (!hasLimitId) {
                    // The max is formatted and then stripZeroDecimals is applied, so a max whose
                    // decimals are all zero is shown without them.
                    val limitValue = pickFormat(true).format(requireNotNull(limitsResponse.limit).amount.max).stripZeroDecimals()
                    val limitMessage = viewModel.resourceManager.getFormattedString(StringRes.a2d_amount_limit_format, limitValue)
                    viewModel.showHelperText(
                        AmountHelperTextModel(
                            text = limitMessage,
                            state = AmountInputActions.InputState.HELPER,
                        ),
                    )
                }
            }
        }
    }

    private companion object {
        private const val LIMIT_EXCEEDING_EVENT = "transfer_limit_exceeding"
    }
}
