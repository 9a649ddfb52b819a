/*
 * Dispatches clicks from many unrelated screens through one View.OnClickListener type. Each
 * instance pairs a target object with an integer selector, and onClick casts the target to the
 * type that selector expects before running that case's action. Most selectors just forward to a
 * callback, Rx subject, view-model event or expand/collapse toggle on the target. Selector 13
 * validates the one-click credit card form and, when it passes, builds and launches either a
 * walk-in or a preapproved application. Selector 28 animates a chart viewport. A selector paired
 * with the wrong target type throws ClassCastException at click time, and any selector above 28
 * falls through to the QuotesSearchFragment case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package click

import android.graphics.RectF
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Checkable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.paging.c0_2
import app.callback.ClickAction
import app.chart.AxisDependency
import app.chartjobs.AnimatedMoveJob
import app.chartutil.ChartPoint
import dordalio.viewmodel.SuccessViewModel
import app.coroutines.CoroutineLauncher
import app.certificate.items.BringCertButtonDelegate
import app.certificate.items.MakeOwnDeductionButtonDelegate
import app.events4.BackEvent
import app.events4.ViewEventRoot
import app.iiaclose.AgreementCheckedEvent
import app.oneclick.OneClickFormHolder
import app.oneclick.R
import app.oneclick.SubmitOneClick
import app.oneclick.SubmitWalkin
import app.oneclick.WalkInFormViewModel
import statementc2c.StatementC2CParamsViewModel
import app.oneclick.walkin.WalkInFormValueSupplier
import app.ui.adapter.CompositeDelegateAdapter
import app.window.ViewCompatHelper
import dalberel.presentation.viewmodel.DalbeRelInProgressViewModel
import dalberel.presentation.viewmodel.OnboardingButtonClickEvent
import net.cachapa.expandablelayout.ExpandableLayout
import ru.telvoro.dordalio.presentation.ui.fragment.AddIdentifierNewFragment
import ru.telvoro.dordalio.presentation.ui.fragment.SuccessFragment
import ru.telvoro.dordalio.presentation.ui.fragment.UinAddIdentifierFragment
import ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelInProgressFragment
import ru.telvoro.ralroro.presentation.model.PortfolioStatisticsEvent
import ru.telvoro.ralroro.presentation.ui.fragment.PortfolioStatisticsFragment
import ru.telvoro.dalrarel.presentation.ui.fragment.QuotesSearchFragment
import ru.telvoro.businessmodel.creditcard.oneclick.OneClickPreapprovedSubmissionApplicationEntity
import ru.telvoro.businessmodel.creditcard.oneclick.OneClickWalkinSubmissionApplicationEntity
import ru.telvoro.businessmodel.creditcard.oneclick.types.CardAttributesEntity
import ru.telvoro.businessmodel.creditcard.oneclick.types.CreditCardEntity
import ru.telvoro.businessmodel.creditcard.oneclick.types.EmployerEntity
import ru.telvoro.businessmodel.creditcard.oneclick.types.IncomeSourceEntity
import ru.telvoro.businessmodel.creditcard.oneclick.types.UtmEntity
import ru.telvoro.charts.v2.view.BaseChartView
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.ixveren.presentation.model.AccountItem
import ru.telvoro.ixveren.presentation.model.DownloadDocItem
import ru.telvoro.ixveren.presentation.model.FundAccountItem
import ru.telvoro.ixveren.presentation.model.InputAmountItem
import ru.telvoro.ixveren.presentation.model.OpenDetailsItem
import ru.telvoro.rcapitalstrategyoperations.presentation.ui.iia.close.IiaCloseFragment
import ru.telvoro.rmobile.fragment.oneclick.walkin.OneClickWalkInCreditCardFormFragment
import ru.telvoro.rmobile.pojo.obj.oneclick.Address
import ru.telvoro.rmobile.pojo.obj.oneclick.CompanyActivityType
import ru.telvoro.rmobile.pojo.obj.oneclick.EmployeePosition
import ru.telvoro.rmobile.pojo.obj.oneclick.Organization
import ru.telvoro.rmobile.pojo.obj.oneclick.walkin.CreditCardApplicationType
import ru.telvoro.rmobile.utils.DateFormats
import ru.telvoro.rmobile.view.dialog.ChooseCalendarPeriodDialog
import ru.telvoro.rmobile.view.loan.LoanRepaymentView
import ru.telvoro.rmobile.view.oneclick.OneClickCardSelectorView
import ru.telvoro.rmobile.view.oneclick.OneClickConfirmationTypeView
import ru.telvoro.rmobile.view.oneclick.OneClickEmploymentTypeView
import ru.telvoro.rmobile.view.oneclick.OneClickMoreDetailsView
import ru.telvoro.rmobile.view.payments.PaymentsCardView
import ru.telvoro.dorlevan.presentation.model.statementc2cparams.StatementC2CParamsEvent
import ru.telvoro.dorlevan.presentation.ui.fragment.StatementC2CParamsFragment
import ru.telvoro.ui.view.materialedittext.UiFormEditText
import ru.telvoro.ui.view.materialedittext.UiTooltipView
import ru.telvoro.ui.view.openproduct.UiExpandableTextListView
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.isVisible
import ru.telvoro.uiext.show
import ru.telvoro.uiv2.view.card.FilterView

/**
 * target is cast without a check on every click, so the selector chosen at construction alone
 * decides which cast and branch run; both properties are read-only after construction.
 */
class ClickDispatcher(val target: Any, val selector: Int) : View.OnClickListener {

    /**
     * Only selector 12 reads the clicked view; every other branch ignores it, so a null view
     * matters only there.
     */
    override fun onClick(view: View?) {
        when (selector) {
            // The icon listener is nullable, so the click does nothing when no listener has been
            // set.
            0 -> (target as FilterView).iconClickListener?.invoke()
            1 -> {
                val andResourceId = target as UiExpandableTextListView
                val binding = andResourceId.binding
                val expandableLayout = binding.expandableLayout as ExpandableLayout
                val imageView = binding.arrowView as ImageView
                // Toggles the section by its current state: an expanded layout is collapsed and a
                // collapsed one is expanded, and each path first starts a 200 ms linear rotation
                // animation on the arrow view.
                if (expandableLayout.isExpanded()) {
                    val viewState = ViewCompatHelper.animate(imageView)
                    viewState.rotation(-180.0f)
                    viewState.rotationBy(0.0f)
                    viewState.setDuration(200L)
                    viewState.setInterpolator(LinearInterpolator())
                    viewState.start()
                    // The collapse is called right after the arrow animation starts, so the arrow
                    // and the layout move at the same time.
                    expandableLayout.collapse()
                } else {
                    val viewState = ViewCompatHelper.animate(imageView)
                    viewState.rotation(0.0f)
                    viewState.rotationBy(-180.0f)
                    viewState.setDuration(200L)
                    viewState.setInterpolator(LinearInterpolator())
                    viewState.start()
                    // The second argument of ExpandableLayout.setExpanded asks for an animated
                    // expand rather than an instant jump.
                    expandableLayout.setExpanded(true, true)
                }
            }
            2 -> {
                val itemAdapter = target as CompositeDelegateAdapter
                // The presenter is reached through the adapter's item adapter and its differ;
                // nothing else from the adapter is used here.
                val presenter = itemAdapter.itemAdapter.differ.presenter
                val logger = c0_2.b
                // The debug message is written only when the static logger is set and reports that
                // level as loggable; the refresh call below runs either way.
                if (logger != null) {
                    if (logger.isLoggable(3)) {
                        logger.n(3, "Refresh signal received")
                    }
                }
                // When the presenter's receiver is null the safe call skips it, so the click has
                // no effect.
                val receiver = presenter.d
                receiver?.i()
            }
            3 -> {
                val chooseCalendarPeriodDialog = target as ChooseCalendarPeriodDialog
                val subject = chooseCalendarPeriodDialog.periodSubject
                val pair = chooseCalendarPeriodDialog.selectedPeriod
                // The selected period is emitted before the dialog is dismissed; if no period has
                // been selected, the !! throws NullPointerException and dismiss is never reached.
                subject.onNext(pair!!)
                chooseCalendarPeriodDialog.dismiss()
            }
            4 -> {
                val dalbeRelInProgressFragment = target as DalbeRelInProgressFragment
                (dalbeRelInProgressFragment.viewModel as DalbeRelInProgressViewModel)
                    .perform(OnboardingButtonClickEvent.INSTANCE)
            }
            5 -> {
                val loanRepaymentView = target as LoanRepaymentView
                val earlyPartRepayParams = loanRepaymentView.earlyPartRepayParams
                // A click while no early repayment parameters are set is ignored, so subscribers
                // to the schedule subject only ever receive non-null values.
                if (earlyPartRepayParams != null) {
                    loanRepaymentView.paymentScheduleClickSubject.onNext(earlyPartRepayParams)
                }
            }
            // Selectors 6 to 11 each invoke a non-null callback held on the target, with no extra
            // logic.
            6 -> (target as ClickAction).invoke()
            7 -> (target as AccountItem).onItemClick.invoke()
            8 -> (target as DownloadDocItem).onItemClick.invoke()
            9 -> (target as FundAccountItem).onClick.invoke()
            10 -> (target as InputAmountItem).onFeeInfoClick.invoke()
            11 -> (target as OpenDetailsItem).onClick.invoke()
            12 -> {
                val iiaCloseFragment = target as IiaCloseFragment
                // A null view or one that is not Checkable sends no event; otherwise the event
                // carries the negation of isChecked as read here, so a view reporting checked
                // sends AgreementCheckedEvent(false).
                val view = view as? Checkable
                if (view != null) {
                    val isChecked = view.isChecked
                    iiaCloseFragment.viewModel.onEvent(AgreementCheckedEvent(!isChecked))
                }
            }
            13 -> {
                val oneClickWalkInCreditCardFormFragment = target as OneClickWalkInCreditCardFormFragment
                // This binding is kept for the whole branch and is read again later for the
                // insurance and cession checkboxes in the analytics event.
                val binding = oneClickWalkInCreditCardFormFragment.getBinding39()
                // The delivery choice is pushed to the presenter before any validation, so the
                // presenter already has it even when the form is then rejected.
                oneClickWalkInCreditCardFormFragment.getPresenter()
                    .setDeliverySelected(binding.cardOptionsView.isDeliverySelected())
                val isDeliverySelected = oneClickWalkInCreditCardFormFragment.getBinding39().cardOptionsView.isDeliverySelected()
                val oneClickAppPresenter = oneClickWalkInCreditCardFormFragment.getPresenter()
                // The address check passes when no address is required, when delivery is not
                // selected, or when an address is selected; for example, required plus delivery
                // selected plus no selected address gives false.
                val isAddressFulfilled = !oneClickAppPresenter.deliveryOptions.isAddressRequired() ||
                    !isDeliverySelected ||
                    oneClickAppPresenter.selectedAddress.value != null
                val oneClickWalkinJobView = oneClickWalkInCreditCardFormFragment.getBinding39().jobView
                // A hidden job view counts as valid; a visible one needs activity type, employment
                // and company sector all set, and the employment id must not appear in
                // unsupportedEmplTypes.
                val isJobViewVisible = oneClickWalkinJobView.isVisible
                val validateJobView = if (isJobViewVisible) {
                    val jobUseCase = oneClickWalkInCreditCardFormFragment.getPresenter().jobUseCase
                    val unsupportedEmplTypes = arrayOf<String>()
                    (jobUseCase.companyActivityType.value as CompanyActivityType?) != null &&
                        jobUseCase.getEmployment() != null &&
                        (jobUseCase.companySector.value as String?) != null &&
                        !unsupportedEmplTypes.contains(jobUseCase.getEmployment()!!.id)
                } else {
                    true
                }
                val formValidator = oneClickWalkInCreditCardFormFragment.formValidator
                val invalidFields = ArrayList<UiFormEditText>()
                // Every field is validated, not just up to the first failure, and validation is
                // switched on and the state refreshed first, so each invalid field can show its
                // error on the same click.
                for (field in formValidator.fields) {
                    field.validationEnabled = true
                    field.refreshState()
                    if (!field.validate(true)) {
                        invalidFields.add(field)
                    }
                }
                var validateFormFields = invalidFields.isEmpty()
                if (!validateFormFields) {
                    // Focus the invalid field that is highest on the screen
                    var topPosition = Int.MAX_VALUE
                    var topField: View? = null
                    for (field in invalidFields) {
                        val location = IntArray(2)
                        field.getLocationOnScreen(location)
                        val y = location[1]
                        if (y < topPosition) {
                            topField = field
                            topPosition = y
                        }
                    }
                    // invalidFields is non-empty in this block, so topField is set for any screen
                    // y below Int.MAX_VALUE; clearing focus before requesting it moves focus to
                    // that field.
                    topField!!.clearFocus()
                    topField.requestFocus()
                    validateFormFields = false
                }
                var isFormValid: Boolean
                // Fields, job data and address are judged together, and a single generic
                // validation error is emitted when any of them fails.
                if (!(validateFormFields && validateJobView && isAddressFulfilled)) {
                    val presenter = oneClickWalkInCreditCardFormFragment.getPresenter()
                    val bundle = MessageBundle.Builder.error()
                        .setMessageResId(R.string.oneclick_form_validation_error).build()
                    presenter.messageEvents.emit(bundle)
                    isFormValid = false
                } else {
                    isFormValid = true
                }
                // The confirmation checkbox is checked separately, so one click can emit both the
                // validation error and the confirmation error, and either one blocks submission.
                if (!oneClickWalkInCreditCardFormFragment.getBinding39().confirmCheckBox.isChecked) {
                    val presenter = oneClickWalkInCreditCardFormFragment.getPresenter()
                    val bundle = MessageBundle.Builder.error()
                        .setMessageResId(R.string.one_click_confirm_not_checked).build()
                    presenter.messageEvents.emit(bundle)
                    isFormValid = false
                }
                // The analytics event is sent only for a valid form and before either submission
                // path; the insurance and cession decline flags are sent as "1" when checked and
                // "0" otherwise.
                if (isFormValid) {
                    val amplitudeActions = oneClickWalkInCreditCardFormFragment.amplitudeActions
                    val pairs = arrayOf(
                        Pair("gpc", oneClickWalkInCreditCardFormFragment.creditCardData.gpc),
                        Pair("lpc", oneClickWalkInCreditCardFormFragment.creditCardData.lpc),
                        Pair("entry_point", oneClickWalkInCreditCardFormFragment.entryPoint),
                        Pair("cc_type", oneClickWalkInCreditCardFormFragment.getCardTypeCode()),
                        Pair("ppi", if (binding.insuranceCheckBox.isChecked) "1" else "0"),
                        Pair("cession_decline", if (binding.cessionDeclineCheckBox.isChecked) "1" else "0")
                    )
                    amplitudeActions.sendEvent("View_CC_FormConfirm", mapOf(*pairs))
                    // Only the WALKIN application type builds a walk-in submission; any other type
                    // takes the preapproved branch below.
                    if (oneClickWalkInCreditCardFormFragment.creditCardData.creditCardApplicationType == CreditCardApplicationType.WALKIN) {
                        val formBinding = oneClickWalkInCreditCardFormFragment.getBinding39()
                        val oneClickNameView = formBinding.nameView
                        val oneClickEmploymentView: View = formBinding.jobView
                        val firstName = oneClickNameView.getFirstName()
                        val surname = formBinding.nameView.getSurname()
                        val patronymic = formBinding.nameView.getPatronymic()
                        // The birth date text is parsed with DateFormats.dateFormat and then
                        // reformatted by formatDate; text that does not match that format makes
                        // parse throw ParseException.
                        val birthDate = DateFormats.dateFormat.parse(formBinding.birthDateInput.text.toString())
                        val formatDate = OneClickWalkInCreditCardFormFragment.formatDate(birthDate)
                        val phoneNumber = formBinding.phoneInput.getPhoneNumber()
                        val email = formBinding.emailInput.text.toString()
                        val oneClickPassportView = formBinding.passportView
                        // The formatted passport number is split after four characters into series
                        // and number, so "1234567890" gives series "1234" and number "567890"; a
                        // value shorter than four characters makes substring throw.
                        val passportSeries = oneClickPassportView.formattedNumber.substring(0, 4)
                        val passportNumber = oneClickPassportView.formattedNumber
                            .substring(4 until oneClickPassportView.formattedNumber.length)
                        val formattedIssuedText = oneClickPassportView.formattedIssuedText
                        val formattedSubdivisionText = oneClickPassportView.formattedSubdivisionText
                        // In the walk-in branch the passport issue date and registration address
                        // are mandatory: requireNotNull throws IllegalArgumentException when
                        // either is missing, whereas the preapproved branch passes them on as
                        // null.
                        val formatDate2 = requireNotNull(
                            oneClickPassportView.getIssueDate()?.let { OneClickWalkInCreditCardFormFragment.formatDate(it) }
                        )
                        val address = requireNotNull(
                            oneClickWalkInCreditCardFormFragment.getPresenter().deliveryAddressUseCase.address.value as Address?
                        )
                        val addressEntity = OneClickWalkInCreditCardFormFragment.toAddressEntity(address)
                        // The actual address is optional, so a missing one becomes a null address
                        // entity instead of an error.
                        val actualAddress = oneClickWalkInCreditCardFormFragment.getPresenter().actualAddressUseCase.address.value as Address?
                        val addressEntity1 = if (actualAddress != null) OneClickWalkInCreditCardFormFragment.toAddressEntity(actualAddress) else null
                        val incomeSourceEntity: IncomeSourceEntity?
                        if (oneClickEmploymentView.visibility != 0) {
                            incomeSourceEntity = null
                        } else {
                            // With the job view visible, the job address, employment date,
                            // organization and company sector are required and the activity type
                            // is unwrapped with !!, so any missing one throws instead of sending a
                            // partial employer.
                            val jobAddress = requireNotNull(
                                oneClickWalkInCreditCardFormFragment.getPresenter().jobUseCase.jobAddress.value as Address?
                            )
                            val monthlyIncome: Long = oneClickWalkInCreditCardFormFragment.getBinding39().jobView.monthlyIncomeAmount.toLong()
                            val employmentId = oneClickWalkInCreditCardFormFragment.getPresenter().jobUseCase.getEmployment()?.id ?: ""
                            val positionId = (oneClickWalkInCreditCardFormFragment.getPresenter().jobUseCase.employeePosition.value as EmployeePosition?)?.id ?: ""
                            val employmentDate = requireNotNull(
                                oneClickWalkInCreditCardFormFragment.getBinding39().jobView.getEmploymentDate()
                                    ?.let { OneClickWalkInCreditCardFormFragment.formatDate(it) }
                            )
                            val organization = requireNotNull(
                                oneClickWalkInCreditCardFormFragment.getPresenter().jobUseCase.organization.value as Organization?
                            )
                            val organizationName = organization.name
                            val inn = organization.inn
                            val opfCode = organization.opfCode
                            val opfShort = organization.opfShort
                            val companySector = requireNotNull(
                                oneClickWalkInCreditCardFormFragment.getPresenter().jobUseCase.companySector.value as String?
                            )
                            val companyActivityType = oneClickWalkInCreditCardFormFragment.getPresenter().jobUseCase.companyActivityType.value as CompanyActivityType?
                            val employerEntity = EmployerEntity(organizationName, inn, opfCode, opfShort, companySector, companyActivityType!!.id)
                            val addressEntity2 = OneClickWalkInCreditCardFormFragment.toAddressEntity(jobAddress)
                            incomeSourceEntity = IncomeSourceEntity(monthlyIncome, employmentId, positionId, employmentDate, employerEntity, addressEntity2, null)
                        }
                        // This uses the same visibility test as the income source above, so it is
                        // true exactly when incomeSourceEntity is null.
                        val previousWorkPlaceVisible = oneClickEmploymentView.visibility != 0
                        val isInsuranceChecked = formBinding.insuranceCheckBox.isChecked
                        val childrenCount = formBinding.moreDetailsView.childrenCount
                        val oneClickAppPresenter2 = oneClickWalkInCreditCardFormFragment.getPresenter()
                        val creditCardData = oneClickWalkInCreditCardFormFragment.creditCardData
                        val cardLevel = creditCardData.cardLevel
                        // The walk-in branch takes the category id from the presenter's client
                        // manager, while the preapproved branch reads it from the fragment's
                        // clientInfo.
                        val categoryId = oneClickAppPresenter2.clientManager.client.categoryId
                        val cardAttributesEntity = CardAttributesEntity(
                            categoryId,
                            cardLevel,
                            creditCardData.currency,
                            creditCardData.isIndividualDesign,
                            creditCardData.isInstant,
                            paymentSystem = creditCardData.paymentSystem
                        )
                        val limit = oneClickWalkInCreditCardFormFragment.creditCardData.limit
                        val gpc = oneClickWalkInCreditCardFormFragment.creditCardData.gpc
                        val lpc = oneClickWalkInCreditCardFormFragment.creditCardData.lpc
                        val cardName = oneClickWalkInCreditCardFormFragment.creditCardData.name ?: ""
                        // The card entity wraps the card's codes, name, limit and the attributes
                        // built just above.
                        val creditCardEntity = CreditCardEntity(gpc, lpc, cardName, limit, cardAttributesEntity)
                        val issuedNumber = oneClickWalkInCreditCardFormFragment.buildCardDeliveryInfo()
                        // Which radio button is read depends on isCardSelectionEnabled: the credit
                        // card selector inside cardOptionsView when enabled, otherwise the
                        // selector inside virtualCardOptionsView. The same choice is repeated in
                        // the preapproved branch.
                        val isCardWithCashbackChecked = if (oneClickWalkInCreditCardFormFragment.isCardSelectionEnabled()) {
                            ((oneClickWalkInCreditCardFormFragment.getBinding39().cardOptionsView.binding.creditCardSelector as OneClickCardSelectorView)
                                .binding.cardRadioButton as AppCompatRadioButton).isChecked
                        } else {
                            ((oneClickWalkInCreditCardFormFragment.getBinding39().virtualCardOptionsView.binding.cardSelector as OneClickCardSelectorView)
                                .binding.cardRadioButton as AppCompatRadioButton).isChecked
                        }
                        val isCessionDeclined = formBinding.cessionDeclineCheckBox.isChecked
                        val version = oneClickWalkInCreditCardFormFragment.getPresenter().applicationInfoProvider.version
                        // The UTM entity marks the request as coming from Android and carries the
                        // running application version.
                        val utmEntity = UtmEntity(null, "Android", appVersion = version)
                        val oneClickWalkinSubmissionApp = OneClickWalkinSubmissionApplicationEntity(
                            firstName, surname, patronymic, formatDate, email, phoneNumber, passportSeries,
                            passportNumber, formattedIssuedText, formatDate2, formattedSubdivisionText, addressEntity,
                            addressEntity1, previousWorkPlaceVisible, incomeSourceEntity, creditCardEntity,
                            isInsuranceChecked, childrenCount, issuedNumber, utmEntity, isCardWithCashbackChecked,
                            isCessionDeclined
                        )
                        val oneClickAppPresenter3 = oneClickWalkInCreditCardFormFragment.getPresenter()
                        val point = oneClickWalkInCreditCardFormFragment.entryPoint
                        // Submission runs in a coroutine started in the presenter's scope with the
                        // built application and entry point, so onClick returns at once and the
                        // result is handled by SubmitWalkin.
                        CoroutineLauncher.launch(
                            oneClickAppPresenter3.scope, null, null,
                            SubmitWalkin(oneClickAppPresenter3, oneClickWalkinSubmissionApp, point, null), 3
                        )
                    } else {
                        val formBinding = oneClickWalkInCreditCardFormFragment.getBinding39()
                        // The preapproved branch requires a proposition id, which is converted
                        // with toInt() and then widened to Long for the product.
                        val propositionId = requireNotNull(oneClickWalkInCreditCardFormFragment.creditCardData.propositionId)
                        val product = OneClickPreapprovedSubmissionApplicationEntity.Product(propositionId.toInt().toLong())
                        val oneClickNameView = formBinding.nameView
                        val insuranceCheckBox = formBinding.insuranceCheckBox
                        val oneClickPassportView = formBinding.passportView
                        val firstName2 = oneClickNameView.getFirstName()
                        val surname2 = oneClickNameView.getSurname()
                        val patronymic2 = oneClickNameView.getPatronymic()
                        val birthDate2 = DateFormats.dateFormat.parse(formBinding.birthDateInput.text.toString())
                        val formatDate4 = OneClickWalkInCreditCardFormFragment.formatDate(birthDate2)
                        val phoneNumber2 = formBinding.phoneInput.getPhoneNumber()
                        val email2 = formBinding.emailInput.text.toString()
                        // Unlike the walk-in branch, the whole formatted passport number is sent
                        // without splitting it into series and number.
                        val formattedNumber = oneClickPassportView.formattedNumber
                        val formattedIssuedText = oneClickPassportView.formattedIssuedText
                        val formattedSubdivisionText = oneClickPassportView.formattedSubdivisionText
                        // From here on, optional data such as issue date, addresses, employer,
                        // employment and job fields is passed as null when missing instead of
                        // making the submission fail.
                        val issueDate = oneClickPassportView.getIssueDate()?.let { OneClickWalkInCreditCardFormFragment.formatDate(it) }
                        val address = oneClickWalkInCreditCardFormFragment.getPresenter().deliveryAddressUseCase.address.value as Address?
                        val addressEntity = address?.let { OneClickWalkInCreditCardFormFragment.toAddressEntity(it) }
                        val actualAddress = oneClickWalkInCreditCardFormFragment.getPresenter().actualAddressUseCase.address.value as Address?
                        val addressEntity1 = actualAddress?.let { OneClickWalkInCreditCardFormFragment.toAddressEntity(it) }
                        val monthlyIncome: Long = formBinding.jobView.monthlyIncomeAmount.toLong()
                        val organization = oneClickWalkInCreditCardFormFragment.getPresenter().jobUseCase.organization.value as Organization?
                        val employerEntity = if (organization != null) {
                            OneClickPreapprovedSubmissionApplicationEntity.PreapprovedEmployerEntity(
                                organization.name, organization.inn, organization.opfCode, organization.opfShort
                            )
                        } else {
                            null
                        }
                        val employmentId = oneClickWalkInCreditCardFormFragment.getPresenter().jobUseCase.getEmployment()?.id
                        val jobAddress = oneClickWalkInCreditCardFormFragment.getPresenter().jobUseCase.jobAddress.value as Address?
                        val addressEntity2 = jobAddress?.let { OneClickWalkInCreditCardFormFragment.toAddressEntity(it) }
                        val companySector = oneClickWalkInCreditCardFormFragment.getPresenter().jobUseCase.companySector.value as String?
                        val companyActivityTypeId = (oneClickWalkInCreditCardFormFragment.getPresenter().jobUseCase.companyActivityType.value as CompanyActivityType?)?.id
                        val positionId = (oneClickWalkInCreditCardFormFragment.getPresenter().jobUseCase.employeePosition.value as EmployeePosition?)?.id
                        val employmentDate = oneClickWalkInCreditCardFormFragment.getBinding39().jobView.getEmploymentDate()
                            ?.let { OneClickWalkInCreditCardFormFragment.formatDate(it) }
                        // Children count is sent as null whenever the fragment reports that field
                        // as hidden, regardless of what the details view holds.
                        val childrenCount: Int? = if (oneClickWalkInCreditCardFormFragment.isChildrenCountHidden()) null else formBinding.moreDetailsView.childrenCount
                        val cardDeliveryInfo = oneClickWalkInCreditCardFormFragment.buildCardDeliveryInfo()
                        val gpc = oneClickWalkInCreditCardFormFragment.creditCardData.gpc
                        val lpc = oneClickWalkInCreditCardFormFragment.creditCardData.lpc
                        // The card limit is mandatory here and throws IllegalArgumentException
                        // when missing, while the walk-in branch passes the limit as it is.
                        val limit = requireNotNull(oneClickWalkInCreditCardFormFragment.creditCardData.limit)
                        val isInsuranceChecked = insuranceCheckBox.isChecked
                        val paymentSystem = oneClickWalkInCreditCardFormFragment.creditCardData.paymentSystem
                        val cardLevel = oneClickWalkInCreditCardFormFragment.creditCardData.cardLevel
                        val currency = oneClickWalkInCreditCardFormFragment.creditCardData.currency
                        val isInstant = oneClickWalkInCreditCardFormFragment.creditCardData.isInstant
                        val categoryId = oneClickWalkInCreditCardFormFragment.clientInfo.categoryId
                        val isIndividualDesign = oneClickWalkInCreditCardFormFragment.creditCardData.isIndividualDesign
                        val cardAttributesEntity = OneClickPreapprovedSubmissionApplicationEntity.PreapprovedCardAttributesEntity(
                            paymentSystem, cardLevel, currency, isInstant,
                            categoryId = categoryId,
                            individualDesign = isIndividualDesign
                        )
                        val creditCardEntity = OneClickPreapprovedSubmissionApplicationEntity.PreapprovedCreditCardEntity(
                            gpc, lpc, limit, isInsuranceChecked, cardAttributesEntity
                        )
                        val isCardWithCashbackChecked = if (oneClickWalkInCreditCardFormFragment.isCardSelectionEnabled()) {
                            ((oneClickWalkInCreditCardFormFragment.getBinding39().cardOptionsView.binding.creditCardSelector as OneClickCardSelectorView)
                                .binding.cardRadioButton as AppCompatRadioButton).isChecked
                        } else {
                            ((oneClickWalkInCreditCardFormFragment.getBinding39().virtualCardOptionsView.binding.cardSelector as OneClickCardSelectorView)
                                .binding.cardRadioButton as AppCompatRadioButton).isChecked
                        }
                        val isCessionDeclined = formBinding.cessionDeclineCheckBox.isChecked
                        val version = oneClickWalkInCreditCardFormFragment.getPresenter().applicationInfoProvider.version
                        val utmEntity = UtmEntity(null, "Android", appVersion = version)
                        // Personal data agreement is always sent as true, work experience as null
                        // and dependents count as 0; every other field comes from the values
                        // gathered above.
                        val oneClickPreapprovedSubmissionApp = OneClickPreapprovedSubmissionApplicationEntity.CreditCardApplicationEntity(
                            creditCard = creditCardEntity,
                            birthDate = formatDate4,
                            cardDeliveryInfo = cardDeliveryInfo,
                            personalDataAgreement = true,
                            cardSelected = isCardWithCashbackChecked,
                            utm = utmEntity,
                            cessionDecline = isCessionDeclined,
                            actualAddress = addressEntity1,
                            firstName = firstName2,
                            surname = surname2,
                            patronymic = patronymic2,
                            email = email2,
                            phoneNumber = phoneNumber2,
                            passportNumber = formattedNumber,
                            passportIssueDate = issueDate,
                            passportSubdivisionCode = formattedSubdivisionText,
                            passportIssuedBy = formattedIssuedText,
                            registrationAddress = addressEntity,
                            monthlyIncome = monthlyIncome,
                            employmentType = employmentId,
                            employer = employerEntity,
                            employerAddress = addressEntity2,
                            companySector = companySector,
                            companyActivityType = companyActivityTypeId,
                            employeePosition = positionId,
                            employmentStartDate = employmentDate,
                            workExperience = null,
                            childrenCount = childrenCount,
                            dependentsCount = 0
                        )
                        // The application is wrapped together with the product built from the
                        // proposition id.
                        val oneClickPreapprovedSubmissionApplication =
                            OneClickPreapprovedSubmissionApplicationEntity(oneClickPreapprovedSubmissionApp, product)
                        val oneClickAppPresenter3 = oneClickWalkInCreditCardFormFragment.getPresenter()
                        insuranceCheckBox.isChecked
                        val entryPoint = oneClickWalkInCreditCardFormFragment.entryPoint
                        // As in the walk-in branch, the submission is launched in the presenter's
                        // scope and handled by SubmitOneClick.
                        CoroutineLauncher.launch(
                            oneClickAppPresenter3.scope, null, null,
                            SubmitOneClick(oneClickAppPresenter3, oneClickPreapprovedSubmissionApplication, entryPoint, null), 3
                        )
                    }
                }
            }
            14 -> {
                val walkInFormViewModel = target as WalkInFormViewModel
                val expandableLinearLayout = walkInFormViewModel.additionalInfoLayout
                // Flips the additional info section with animation in both directions based on its
                // current state.
                if (expandableLinearLayout.isExpanded()) {
                    expandableLinearLayout.setExpanded(false, true)
                } else {
                    expandableLinearLayout.setExpanded(true, true)
                }
            }
            15 -> {
                val oneClickFormHolder = target as OneClickFormHolder
                val uiTooltipView = oneClickFormHolder.virtualCardTooltipView as UiTooltipView
                // Each click flips the tooltip between shown and hidden according to its current
                // visibility.
                if (uiTooltipView.isVisible) {
                    uiTooltipView.hide()
                } else {
                    uiTooltipView.show()
                }
            }
            16 -> {
                val onClick = (target as OneClickConfirmationTypeView).onClick
                // The confirmation type callback is optional, so nothing happens when it is null.
                onClick?.invoke()
            }
            17 -> {
                val walkInFormValueSupplier = target as WalkInFormValueSupplier
                walkInFormValueSupplier.invoke()
            }
            18 -> {
                val oneClickEmploymentTypeView = target as OneClickEmploymentTypeView
                val onClick = oneClickEmploymentTypeView.onClick
                // The employment type callback is optional; a null callback leaves the click
                // without effect.
                if (onClick != null) {
                    onClick.invoke()
                }
            }
            19 -> {
                val expandableLinearLayout = (target as OneClickMoreDetailsView).binding.expandableLayout as ExpandableLayout
                // Same animated toggle as selector 14, applied to the expandable layout inside the
                // more-details view's binding.
                if (expandableLinearLayout.isExpanded()) {
                    expandableLinearLayout.setExpanded(false, true)
                } else {
                    expandableLinearLayout.setExpanded(true, true)
                }
            }
            20 -> {
                // Selectors 20 to 23 hand the click to the fragment: three send a fixed event to
                // the view model, and selector 22 calls submitIdentifier directly.
                val addIdentifierNewFragment = target as AddIdentifierNewFragment
                addIdentifierNewFragment.viewModel.handleViewEvent(ViewEventRoot.INSTANCE)
            }
            21 -> {
                val successFragment = target as SuccessFragment
                (successFragment.viewModel as SuccessViewModel).handleViewEvent(BackEvent.INSTANCE)
            }
            22 -> {
                val uinAddIdentifierFragment = target as UinAddIdentifierFragment
                uinAddIdentifierFragment.submitIdentifier()
            }
            23 -> {
                val statementC2CParamsFragment = target as StatementC2CParamsFragment
                (statementC2CParamsFragment.viewModel as StatementC2CParamsViewModel)
                    .handleViewEvent(StatementC2CParamsEvent.OrderButtonClickEvent)
            }
            24 -> {
                val paymentsCardView = target as PaymentsCardView
                // Emits Unit so subscribers to the card activation subject react to the button
                // press.
                paymentsCardView.activateCardSubject.onNext(Unit)
            }
            // Selectors 25 and 26 invoke the button delegate's click callback directly.
            25 -> (target as BringCertButtonDelegate).onClick.invoke()
            26 -> (target as MakeOwnDeductionButtonDelegate).onClick.invoke()
            27 -> {
                val portfolioStatisticsFragment = target as PortfolioStatisticsFragment
                portfolioStatisticsFragment.viewModel.handleViewEvent(PortfolioStatisticsEvent.OnReloadClick)
            }
            28 -> {
                val baseChartView = target as BaseChartView
                // A chart without data ignores the click, so the button stays visible and no
                // animation is queued.
                if (baseChartView.data != null) {
                    // Visibility 8 is View.GONE, so the scroll button leaves the layout while the
                    // chart moves back.
                    baseChartView.scrollToStartButton.setVisibility(8)
                    // The view state is reset before the content rect and scale below are read, so
                    // the animation is computed from that reset state.
                    baseChartView.resetViewState()
                    val axisDependency = AxisDependency.RIGHT
                    val leftMe: RectF = baseChartView.chartDependencies.contentRect
                    val leftMe1 = leftMe.left
                    val f = leftMe.top
                    // A pooled ChartPoint starting at (0, 0) is passed to the right-axis
                    // transformer together with the content rect's top-left corner; its x and y
                    // after that call become the job's origin.
                    val instance = ChartPoint.getInstance(0.0, 0.0)
                    baseChartView.getTransformer(axisDependency).q(leftMe1, f, instance)
                    val axisRange = baseChartView.getAxisRange(axisDependency)
                    val transformer = baseChartView.chartDependencies
                    // The visible span is the axis range divided by the horizontal scale, and the
                    // job targets half of it; for example, a range of 100 at scaleX 4 gives a span
                    // of 25 and an xValue of 12.5.
                    val f2 = axisRange / transformer.scaleX
                    val axisTransformer = baseChartView.getTransformer(axisDependency)
                    val xOrigin = instance.x.toFloat()
                    val yOrigin = instance.y.toFloat()
                    // Reuse a pooled job that animates the viewport towards the right edge
                    val valuePoint = AnimatedMoveJob.pool.get() as AnimatedMoveJob
                    valuePoint.viewPortHandler = transformer
                    valuePoint.xValue = f2 / 2.0f + 0.0f
                    valuePoint.transformer = axisTransformer
                    valuePoint.view = baseChartView
                    valuePoint.xOrigin = xOrigin
                    valuePoint.yOrigin = yOrigin
                    valuePoint.animator.setDuration(200L)
                    val viewPortHandler = baseChartView.chartDependencies
                    // The job is posted right away only when the chart has positive width and
                    // height; otherwise it is added to pendingJobs.
                    if (viewPortHandler.chartWidth > 0.0f && viewPortHandler.chartHeight > 0.0f) {
                        baseChartView.post(valuePoint)
                    } else {
                        baseChartView.pendingJobs.add(valuePoint)
                    }
                    // The point goes back to its pool only after its x and y have been copied into
                    // the job, so the job holds no reference to it.
                    ChartPoint.recycle(instance)
                }
            }
            else -> (target as QuotesSearchFragment).applySuggestion("")
        }
    }
}
