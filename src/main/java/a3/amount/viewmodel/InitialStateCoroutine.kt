/*
 * Loads the initial payment entity and maps its outcome to screen state. The outcome can be a
 * status screen (no account, server error or already-paid invoice), a provider-unavailable view,
 * or, on success, limit helper text, the account list, analytics and the first form. On success it
 * stores the provider id in cachedIndex, which AmountReloadCoroutine later requires, and assigns
 * viewModel.model directly before publishing it with the form. Moving to the initial account
 * position and reacting to the shown form are started as separate coroutines through
 * launchCoroutine.
 */
package a3.amount.viewmodel

import a3payment.A3AmountStrings
import app.a3payment.interactor.InitialEntityLoader
import gartero.ui.util.ResultHolder
import app.coroutines12.CoroutineScopeUtils
import app.resources8.ViennaIconIds
import app.resources8.ViennaStyles
import ru.telvoro.a3payment.AmountInputActions
import ru.telvoro.a3payment.domain.entity.A3InitialEntity
import ru.telvoro.a3payment.domain.entity.A3LimitsEntity
import ru.telvoro.a3payment.domain.entity.A3StepFormEntity
import ru.telvoro.a3payment.presentation.model.amount.A3AmountState
import ru.telvoro.a3payment.presentation.model.amount.AmountHelperTextModel
import ru.telvoro.a3payment.presentation.model.destinationchip.A3DestinationChipState
import ru.telvoro.uiext.NumberFormats
import ui.transfers.res.StringResources

internal class InitialStateCoroutine(private val viewModel: A3AmountViewModel) {
    suspend operator fun invoke() {
        val params = viewModel.params
        val resourceManager = viewModel.resourceManager
        val loader = InitialEntityLoader(viewModel.accountsInteractor, params)
        when (val result = CoroutineScopeUtils.withScope({ loader() })) {
            is A3InitialEntity.NoAccount -> {
                // The no-account status uses the accent button style, and its action goes to
                // onEmptyAccountAction rather than back navigation.
                viewModel.state.setValue(
                    A3AmountState.StatusState(
                        iconId = ViennaIconIds.vienna_icon_rouble_currency,
                        subtitle = resourceManager.getString(StringResources.uitransfers_empty_accounts_description),
                        buttonText = resourceManager.getString(StringResources.uitransfers_empty_account_button_text),
                        buttonStyle = ViennaStyles.TorleViaAccent,
                        pressAction = { viewModel.onEmptyAccountAction() }
                    )
                )
            }
            is A3InitialEntity.InitialSuccess -> {
                // cachedIndex holds the provider id, and AmountReloadCoroutine passes it to
                // requestLimit.
                viewModel.cachedIndex = result.providerId
                // Only LIMITED limits produce helper text and a stored limit holder; any other
                // type leaves the model unchanged here.
                when(result.limitsEntity.type) {
                    A3LimitsEntity.LimitTypeEntity.LIMITED -> {
                        // requireNotNull throws IllegalArgumentException when a LIMITED entity
                        // carries no limit, and the next line does the same when it has no
                        // minimum.
                        val limit = requireNotNull(result.limitsEntity.limit)
                        // Only the upper bound is shown, but the lower bound is still required
                        requireNotNull(result.limitsEntity.limit!!.amount.min)
                        // The maximum is formatted and then has zero decimals stripped, so a whole
                        // amount is shown without a fractional part.
                        val maxAmount = limit.amount.max
                            .let(NumberFormats::formatAmount)
                            .let(NumberFormats::stripZeroDecimals)

                        // When a self-limit id is present the helper text model is left at its
                        // defaults; otherwise it shows the formatted maximum as a helper-type
                        // message.
                        val helperTextHolder = if (result.limitsEntity.selfLimitId != null) {
                            AmountHelperTextModel()
                        } else {
                            AmountHelperTextModel(
                                text = resourceManager.getFormattedString(
                                    A3AmountStrings.a3_amount_limit_format,
                                    maxAmount
                                ),
                                type = AmountInputActions.MessageType.HELPER
                            )
                        }

                        // The model is assigned without publishing; in the Forms branch below it
                        // is published together with the form.
                        viewModel.model = viewModel.model.copy(monthlyLimit = helperTextHolder, limitLoadingHolder = ResultHolder(Result.success(result.limitsEntity)))
                    }
                    else -> Unit
                }

                result.transactionAccount
                viewModel.accountsInteractor.clearCache()
                val sourceAccountId = params.sourceAccountId
                // The account is selected only for a non-null id other than zero. Its position is
                // looked up after selection and applied through onPosition in a separate
                // coroutine.
                if (sourceAccountId == null || sourceAccountId != 0L)
                    sourceAccountId?.let {
                        viewModel.accountsInteractor.selectAccount(it)
                        val position = viewModel.indexOfAccount(it)
                        viewModel.launchCoroutine { viewModel.onPosition(position) }
                    }
                // sourceAccountInitialPosition is what AmountReloadCoroutine later uses to pick
                // the account whose limit is requested.
                val selectedAccount = viewModel.accountsInteractor.getSelectedAccount()
                viewModel.model =
                    viewModel.model.copy(
                        accounts = viewModel.accountsInteractor.getAccounts(),
                        sourceAccountInitialPosition = viewModel.indexOfAccount(selectedAccount.id)
                    )

                // In the Forms case its meta is stored and analytics are started. The form is then
                // published with an empty, disabled destination chip using the destination icon or
                // the category fallback.
                when (val requisite = result.firstStepSuccess) {
                    is A3StepFormEntity.Success.Forms -> {
                        val form = requisite.form
                        viewModel.meta = form.view.meta
                        viewModel.paymentAnalytics.setPaymentInfo(
                            view = viewModel.meta?.categoryId,
                            name = viewModel.meta?.formTitle.orEmpty(),
                            source = params.entryPoint.orEmpty()
                        )
                        viewModel.paymentAnalytics.trackPaymentStarted()
                        viewModel.paymentAnalytics.onFormEntityLoaded(formEntity = form)
                        val model = viewModel.model
                        viewModel.publishModel(
                            model.copy(
                                destinationChipState = A3DestinationChipState.Empty(
                                    isEnabled = false,
                                    iconUrl = viewModel.destinationIconUrl(),
                                    fallbackIconResId = viewModel.categoryIconResId()
                                ),
                                formEntity = form,
                            )
                        )
                        // onFormShown is launched as its own coroutine only after the model
                        // containing the form has been published.
                        val onFormShown = { viewModel.onFormShown() }
                        viewModel.launchCoroutine { onFormShown() }
                    }
                    is A3StepFormEntity.Success.Completed -> {
                        // A completed form skips the input step. Analytics start and immediately
                        // mark proceeding as ended, then the recipient is loaded directly from the
                        // completed entity.
                        viewModel.paymentAnalytics.setPaymentInfo(
                            view = requisite.completedFormEntity.view.meta.categoryId,
                            name = requisite.completedFormEntity.view.meta.formTitle.orEmpty(),
                            source = params.entryPoint.orEmpty()
                        )
                        viewModel.paymentAnalytics.trackPaymentStarted()
                        viewModel.paymentAnalytics.trackPaymentProceedingEnded()
                        viewModel.onRecipientLoaded(
                            requisite.completedFormEntity,
                            true,
                            frontServerWithTemplates = true
                        )
                    }
                }
            }
            is A3InitialEntity.InitialServerError -> {
                // A server-supplied message replaces the default error description, and the
                // outline button navigates back.
                viewModel.state.setValue(
                    A3AmountState.StatusState(
                        iconId = ViennaIconIds.vienna_icon_heart_broken,
                        subtitle = result.message ?: resourceManager.getString(A3AmountStrings.a3_amount_first_step_load_error_description),
                        buttonText = resourceManager.getString(A3AmountStrings.a3_amount_first_step_load_error_button_title),
                        buttonStyle = ViennaStyles.TorleViaOutline,
                        pressAction = { viewModel.onBackPressed() }
                    )
                )
            }
            is A3InitialEntity.InvoiceAlreadyPaid -> {
                // The already-paid status shows the server's title and subtitle and has no button
                // or action.
                viewModel.state.setValue(
                    A3AmountState.StatusState(
                        iconId = ViennaIconIds.vienna_icon_checkmark,
                        title = result.title,
                        subtitle = result.subtitle
                    )
                )
            }
            is A3InitialEntity.ProviderUnavailable -> {
                // The unavailability details are passed to showProviderUnavailable instead of
                // building a status state here.
                viewModel.showProviderUnavailable(result.unavailability)
            }
        }
    }
}
