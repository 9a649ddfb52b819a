/*
 * Drives the loan-form confirmation screen: it turns the collected form data into a read-only
 * summary state, reacts to user events from that screen and submits the loan application. perform
 * is the single entry point for view events; StartEvent builds the state from formHelper, and the
 * continue paths end in startSubmission. startSubmission builds the application and runs it in one
 * tracked coroutine, either straight through the interactor for one-click forms or through
 * submitApplication, which waits for an OTP confirmation result. Analytics events are sent at each
 * step, and the progress indicator is shown and hidden via the router around submission.
 */
package loanform

import currency.Currency
import kotlinx.coroutines.Job
import legalline.LegalLineHandler
import app.analytics12.AnalyticsHelper
import app.loanform.LoanApplicationBuilder
import app.loanform.MoneyFormatter
import app.paf.res.LoanFormResourceIds
import app.paf.res.PluralsIds
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.teldedex.AmplitudeActions
import ru.telvoro.teldedex.LdpApplicationFacadeActions
import ru.telvoro.teldedex.PdfViewerActions
import ru.telvoro.teldedex.RefinActions
import ru.telvoro.teldedex.SuccessScreenV2Actions
import ru.telvoro.teldedex.domain.entity.AcceptLoanApplicationEntity
import ru.telvoro.teldedex.domain.interactor.TeldeDexInteractor
import ru.telvoro.teldedex.presentation.model.ConfirmEvent
import ru.telvoro.teldedex.presentation.model.ConfirmState
import ru.telvoro.teldedex.presentation.model.FormHelper
import ru.telvoro.teldedex.presentation.navigation.Router
import ru.telvoro.uiext.NumberFormats
import textformat.formatPassport
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.UUID

/**
 * Holds no summary data of its own: every state rebuild reads formHelper again, so values the user
 * changed elsewhere appear the next time StartEvent runs.
 */
class ConfirmViewModel(
    internal val router: Router,
    private val formHelper: FormHelper,
    internal val resourceManager: ResourceManager,
    private val pdfViewerActions: PdfViewerActions,
    private val interactor: TeldeDexInteractor,
    private val successScreenV2Actions: SuccessScreenV2Actions,
    private val clientManager: ClientManager,
    private val refinActions: RefinActions,
    private val amplitudeActions: AmplitudeActions,
    private val loanApplicationMapper: LoanApplicationBuilder,
    private val legalLineHandler: LegalLineHandler,
    private val applicationFacadeActions: LdpApplicationFacadeActions
) : BaseViewModel<ConfirmState, ConfirmEvent>() {

    /**
     * Tracks the current submission coroutine so that a new submission can cancel the one still
     * running.
     */
    private var submitJob: Job? = null

    /**
     * Read once when the view model is created, so later changes to formHelper.loanFormAttributes
     * do not change the submission branch; a missing attributes object counts as false.
     */
    private val isOneClick = formHelper.loanFormAttributes?.isOneClick ?: false
    private val isRefin = formHelper.loanFormAttributes?.isRefin ?: false

    /**
     * Called only from startSubmission for non-one-click forms; requestId is the same UUID used to
     * build the application, so analytics events and the request can be matched.
     */
    internal suspend fun submitApplication(applicationData: AcceptLoanApplicationEntity, requestId: UUID) {
        router.setProgressVisible(false)
        // The result is checked against Success and Failed in turn; any other result type leaves
        // the screen without a success screen or an error.
        val result = applicationFacadeActions.acceptApplication(applicationData)
        if (result is OtpConfirmationResult.Success) {
            AnalyticsHelper.sendAutoViewEvent(formHelper.amplitudeParams, "PL_Form_Confirm_App", "\"success\"", amplitudeActions, requestId.toString())
            // A refinance flow hands over to refinActions and skips the success screen and its
            // extra analytics event.
            if (isRefin) {
                refinActions.startRefin(formHelper.loanFormAttributes?.lpc, formHelper.loanFormAttributes?.gpc, formHelper.loanFormAttributes?.entryPoint.orEmpty(), isOneClick)
            } else {
                AnalyticsHelper.sendAutoViewEvent(formHelper.amplitudeParams, "PL_Form_Success_App", "\"success\"", amplitudeActions, requestId.toString())
                // When the result carries no successScreenParams, nothing is shown after the
                // success event is sent.
                result.successScreenParams?.let { params ->
                    successScreenV2Actions.showSuccessScreen(
                        params.copy(
                            content = params.content.copy(
                                buttons = SuccessScreenParams.MainButton.FirstButton.CloseFlowFirstButton(onClickFinishStrategy = SuccessScreenParams.ButtonFinishStrategy.OPEN_MAIN_SCREEN)
                            ),
                            visualContent = SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(SuccessScreenParams.ViennaSuccessAnimation.CONVEYOR_LOGO),
                            backKeyFinishStrategy = SuccessScreenParams.BackFinishStrategy.OPEN_MAIN_SCREEN
                        )
                    )
                }
            }
        }
        if (result is OtpConfirmationResult.Failed) {
            // A failure event is sent without a request id, unlike the success events.
            AnalyticsHelper.sendAutoViewEvent(formHelper.amplitudeParams, "PL_Form_Confirm_App", "\"failure\"", amplitudeActions, null)
            router.setProgressVisible(false)
            router.showError(resourceManager.getString(LoanFormResourceIds.teldedex_loan_form_confirm_error))
        }
    }

    /**
     * Dispatches every view event; each branch either updates state, navigates, sends analytics or
     * starts submission, and several do more than one of these.
     */
    override fun perform(viewEvent: ConfirmEvent) {
        when (viewEvent) {
            is ConfirmEvent.StartEvent -> {
                // The full summary is posted first; isContentVisible is then switched on in a
                // separate coroutine step, so visibility changes after the built state has been
                // posted.
                updateState(buildState())
                launchCoroutine(suspendTaskLambda = {
                    updateState(state().value.copy(isContentVisible = true))
                })
                val amplitudeParams = formHelper.amplitudeParams
                val loanFormAttributes = AnalyticsHelper.buildLoanFormAttributes(formHelper)
                // Map plus pair adds or overwrites a key; for example empty amplitudeParams gives
                // a map with exactly action_initiator=auto and action_type=view.
                val params = amplitudeParams + ("action_initiator" to "auto") + ("action_type" to "view")
                amplitudeActions.sendEvent(
                    "PL_Form_Check_Info",
                    if (loanFormAttributes != null) {
                        params + ("action_element_change" to loanFormAttributes)
                    } else params
                )
            }

            is ConfirmEvent.AgreementLinkClick -> pdfViewerActions.showPdf(
                link = resourceManager.getString(LoanFormResourceIds.paf_agreement_pdf_url),
                fileName = resourceManager.getString(LoanFormResourceIds.paf_agreement_file_name),
                title = resourceManager.getString(LoanFormResourceIds.paf_loan_form_confirm_pdf_terms_title),
                headers = mapOf(
                    resourceManager.getString(LoanFormResourceIds.paf_name_accept) to resourceManager.getString(LoanFormResourceIds.paf_octet_stream)
                )
            )

            is ConfirmEvent.ContinueEvent -> {
                AnalyticsHelper.sendFormEvent(
                    formHelper.amplitudeParams,
                    "PL_Form_Check_Info",
                    "button",
                    "next",
                    AnalyticsHelper.buildLoanFormAttributes(formHelper),
                    amplitudeActions
                )
                // When an option pack is selected, acceptance is launched in its own coroutine and
                // the branch returns, so startSubmission is not called from here; with no option
                // pack, the let yields null and submission starts immediately.
                if (formHelper.loanFormAttributes?.selectedOptionPack?.let { optionPack ->
                        launchCoroutine(onErrorResult = { throwable: Throwable -> }) {
                            interactor.acceptOptionPack(optionPack)
                        }
                    } != null) return

                startSubmission()
            }

            is ConfirmEvent.FinProtectionClickEvent -> {
                // Opening the financial-protection info only changes insuranceState; the content
                // for that state is rendered by the view.
                AnalyticsHelper.sendProtectionInfoEvent(
                    formHelper.amplitudeParams,
                    "link",
                    "insurance_info",
                    amplitudeActions
                )
                updateState {
                    it.copy(insuranceState = ConfirmState.InsuranceState.FIN_PROTECTION)
                }
            }

            is ConfirmEvent.FinProtectionExternalClickEvent -> {
                // The sheet is closed and insuranceState reset before the PDF opens, so returning
                // from the viewer shows the plain confirmation screen.
                router.closeBottomSheet()
                updateState {
                    it.copy(insuranceState = ConfirmState.InsuranceState.INITIAL)
                }
                pdfViewerActions.showPdf(
                    link = resourceManager.getString(LoanFormResourceIds.paf_protection_pdf_url),
                    fileName = resourceManager.getString(LoanFormResourceIds.paf_protection_file_name),
                    title = resourceManager.getString(LoanFormResourceIds.paf_loan_form_confirm_pdf_protection_title),
                    headers = mapOf(
                        resourceManager.getString(LoanFormResourceIds.paf_name_accept) to resourceManager.getString(LoanFormResourceIds.paf_octet_stream)
                    )
                )
            }

            is ConfirmEvent.BackToInitialClickEvent -> {
                // needLog lets callers reset the insurance sheet without sending a back-button
                // analytics event.
                if (viewEvent.needLog) {
                    AnalyticsHelper.sendProtectionInfoEvent(
                        formHelper.amplitudeParams,
                        "button",
                        "back",
                        amplitudeActions
                    )
                }
                updateState {
                    it.copy(insuranceState = ConfirmState.InsuranceState.INITIAL)
                }
                router.closeBottomSheet()
            }

            is ConfirmEvent.RoleDetailsClickEvent -> {
                AnalyticsHelper.sendProtectionInfoEvent(
                    formHelper.amplitudeParams,
                    "link",
                    "pensioner_info",
                    amplitudeActions
                )
                updateState {
                    it.copy(insuranceState = ConfirmState.InsuranceState.ROLE_DETAILS)
                }
            }

            is ConfirmEvent.RightAssignmentCheckEvent -> {
                val isChecked = viewEvent.checked
                // The flag is written to formHelper as well as to the state because buildState
                // reads it from formHelper, so a rebuild on StartEvent keeps the checkbox value.
                formHelper.isRightAssignmentChecked = isChecked
                updateState { state ->
                    state.copy(isRightAssignmentChecked = isChecked)
                }
            }

            is ConfirmEvent.InsuranceContinueEvent -> {
                AnalyticsHelper.sendProtectionInfoEvent(
                    formHelper.amplitudeParams,
                    "button",
                    "next",
                    amplitudeActions
                )
                // Continuing from the insurance sheet closes it, resets insuranceState, and then
                // starts submission.
                router.closeBottomSheet()
                updateState {
                    it.copy(insuranceState = ConfirmState.InsuranceState.INITIAL)
                }
                startSubmission()
            }

            ConfirmEvent.BackEvent ->  {
                AnalyticsHelper.sendFormEvent(
                    formHelper.amplitudeParams,
                    "PL_Form_Check_Info",
                    "button",
                    "back",
                    AnalyticsHelper.buildLoanFormAttributes(formHelper),
                    amplitudeActions
                )
                router.back()
            }

            // The close event only records analytics; no navigation happens in this branch.
            ConfirmEvent.CLoseEvent -> AnalyticsHelper.sendFormEvent(
                formHelper.amplitudeParams,
                "PL_Form_Check_Info",
                "button",
                "close",
                AnalyticsHelper.buildLoanFormAttributes(formHelper),
                amplitudeActions
            )
            ConfirmEvent.OverallLoanCostInfoEvent -> {
                router.openOverallLoanCostInfo()
            }
            // Passing true to openPersonalInfo is the only difference from a plain open in this
            // code.
            ConfirmEvent.PersonalInfoEditClick -> router.openPersonalInfo(true)
        }
    }

    /**
     * Throws IllegalArgumentException when loan attributes, personal data, phone, passport number,
     * registration address or, for full forms, income are missing, so StartEvent requires a
     * completed form.
     */
    internal fun buildState(): ConfirmState {
        // Employees see the payment and rate prefixed with the up-to text, other clients with the
        // from text.
        val isEmployee = clientManager.isEmployee
        val loanAttributes = requireNotNull(formHelper.loanFormAttributes)
        val personalData = requireNotNull(formHelper.personalData)
        val familyData = formHelper.familyData
        val isReducedFormForEmployee = formHelper.isReducedFormForEmployee
        // fullName joins secondName, firstName and an optional patronymic with spaces and trims
        // the ends; with secondName A, firstName B and no patronymic it is "A B".
        return ConfirmState(
            isContent = ConfirmState.LoanConditions(
                loanAmount = loanAttributes.amount
                    .let { MoneyFormatter.formatRubles(it) },
                monthlyPayment = loanAttributes.monthlyPayment
                    ?.let {
                        // The separators come from the device's default locale, so the same amount
                        // can be grouped differently on different devices.
                        val decimalFormat = NumberFormat.getInstance(Locale.getDefault()) as DecimalFormat
                        // Rounds the monthly payment to whole rubles half-up; for example 15499.6
                        // becomes 15500 and 15499.4 becomes 15499.
                        val rounded = BigDecimal(it.toDouble()).setScale(0, RoundingMode.HALF_UP)
                        // Zero is built directly as an unscaled zero instead of going through
                        // stripTrailingZeros, so it always formats as a plain zero.
                        val normalized = if (rounded.signum() == 0) {
                            BigDecimal(BigInteger.ZERO, 0)
                        } else {
                            // stripTrailingZeros may give a negative scale, such as 1.55E+4 for
                            // 15500, but DecimalFormat still prints the full number with grouping.
                            rounded.stripTrailingZeros()
                        }
                        val amount =
                            NumberFormats.appendCurrency(decimalFormat.format(normalized), Currency.RUBLE)
                        if (isEmployee) {
                            resourceManager.getFormattedString(
                                LoanFormResourceIds.paf_loan_form_confirm_up_to,
                                amount
                            )
                        } else {
                            resourceManager.getFormattedString(
                                LoanFormResourceIds.paf_loan_form_confirm_from,
                                amount
                            )
                        }
                    },
                rate = loanAttributes.rate
                    ?.let {
                        // The formatted rate gets a percent sign; for a one-click non-employee it
                        // is shown bare, without the from prefix.
                        val rate = NumberFormats.formatRate(it.toDouble()) + "%"

                        if (isEmployee) {
                            resourceManager.getFormattedString(LoanFormResourceIds.paf_loan_form_confirm_up_to, rate)
                        } else {
                            if (loanAttributes.isOneClick) rate
                            else resourceManager.getFormattedString(
                                LoanFormResourceIds.paf_loan_form_confirm_from,
                                rate
                            )
                        }
                    },
                term = resourceManager.formatStringRange(
                    arrayOf<Any>(loanAttributes.term),
                    PluralsIds.paf_loan_term_plurals_month,
                    loanAttributes.term
                ),
                optionPack = (loanAttributes.selectedOptionPack?.name
                    ?: resourceManager.getString(stringRes = LoanFormResourceIds.paf_loan_form_confirm_insured_no))
                        .takeIf { isReducedFormForEmployee == false },
                null,
                interestRateText = resourceManager.getFormattedString(
                    LoanFormResourceIds.teldedex_olc_text,
                    loanAttributes.minPercentValue?.toDouble() ?: 0.0,
                    loanAttributes.maxPercentValue?.toDouble() ?: 0.0
                )
            ),

            personalInfo = ConfirmState.PersonalInfo(
                fullName = "${personalData.secondName} ${personalData.firstName}${
                    personalData.patronymic?.let { " $it" }.orEmpty()
                }".trim(),
                phone = requireNotNull(personalData.contactPhone),
                passport = requireNotNull(personalData.passportNumber).formatPassport(),
                registration = requireNotNull(personalData.registrationAddress?.value)
            ),

            job = if (isReducedFormForEmployee) {
                // The reduced employee form hides the job and family sections, leaves out the
                // option-pack line and disables continueAccessibility.
                null
            } else {
                // A missing company or position shows as an empty string, while a missing income
                // throws; the income is converted to Long before formatting.
                ConfirmState.Job(
                    company = formHelper.employerData?.companyState?.existingCompany?.name.orEmpty(),
                    position = formHelper.positionData?.positionSearch?.selectedPosition?.name.orEmpty(),
                    income = MoneyFormatter.formatRubles(requireNotNull(formHelper.incomeData?.income).toLong())
                )
            },
            family = if (isReducedFormForEmployee) {
                null
            } else {
                ConfirmState.Family(
                    marital = if (familyData?.married == true) {
                        resourceManager.getString(LoanFormResourceIds.paf_loan_form_confirm_married_yes)
                    } else {
                        resourceManager.getString(LoanFormResourceIds.paf_loan_form_confirm_married_no)
                    },
                    children = (familyData?.childrenCount ?: 0).let {
                        // Zero or unknown children show the no-dependants text; any other count is
                        // shown as its digits, for example 2 becomes "2".
                        if (it == 0) {
                            resourceManager.getString(LoanFormResourceIds.paf_loan_form_confirm_no_dependants)
                        } else {
                            it.toString()
                        }
                    }
                )
            },
            legalLine = if (formHelper.loanFormAttributes?.isOneClick == true) {
                // The legal line is shown only for one-click forms; each occurrence of the domain
                // text is wrapped in an HTML anchor that links to that domain.
                formHelper.loanFormAttributes?.legalLine?.let {
                    if ("bank.example" in it) {
                        it.replace("bank.example", "<a href=\"https://bank.example/\">bank.example</a>")
                    } else {
                        it
                    }
                }
            } else {
                null
            },
            isRefin = formHelper.loanFormAttributes?.isRefin ?: false,
            continueAccessibility = !isReducedFormForEmployee,
            isRightAssignmentChecked = formHelper.isRightAssignmentChecked,
            isShortTorreTecEnabled = formHelper.isShortTorreTecEnabled
        )
    }

    /**
     * Each attempt gets a fresh UUID, so a retry is sent with a new request id.
     */
    private fun startSubmission() {
        val requestId = UUID.randomUUID()
        router.setProgressVisible(true)
        // The application is built synchronously, before the coroutine starts, so an exception
        // here is thrown to the event caller and not passed to onErrorResult; by then the progress
        // indicator is already shown.
        val result = loanApplicationMapper.buildLoanApplication(requestId.toString(), isRefin)

        // Cancelling the previous job means repeated taps leave only the latest submission
        // running.
        submitJob?.cancel(null)
        // Any exception inside the coroutine hides the progress indicator and shows the generic
        // confirm error.
        submitJob = launchCoroutine(onErrorResult = {
            router.setProgressVisible(false)
            router.showError(resourceManager.getString(LoanFormResourceIds.teldedex_loan_form_confirm_error))
        }) {
            // One-click forms submit through the interactor with no OTP result and start
            // refinancing directly; the other forms go through submitApplication, which uses the
            // confirmation result to choose between the success screen, refinancing and an error.
            if (isOneClick) {
                interactor.submitApplication(result)
                if (isRefin) {
                    refinActions.startRefin(formHelper.loanFormAttributes?.lpc, formHelper.loanFormAttributes?.gpc, formHelper.loanFormAttributes?.entryPoint.orEmpty(), isOneClick)
                }
            } else {
                submitApplication(result, requestId)
            }
        }
    }
}
