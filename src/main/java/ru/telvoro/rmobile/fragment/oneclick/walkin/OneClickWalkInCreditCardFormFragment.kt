/*
 * Builds the walk-in credit card application form and connects it to a lazily created
 * CreditCardFormPresenter. onCreate must run first: it reads the AcceptWalkInCreditCardData
 * argument, sends the view event and passes the application type to the presenter. onViewCreated
 * then registers fields and validators on validationForm, fills fields from the client profile,
 * and subscribes views to presenter streams, showing the job section only when the client needs
 * it. It then picks a delivery layout, runs highlightInvalidFields, starts the presenter and
 * submits delivery. buildCardDeliveryInfo later reads the chosen delivery option from whichever
 * selector is in use.
 */
package ru.telvoro.rmobile.fragment.oneclick.walkin

import addressviews.CardSelectorCallback
import app.oneclick2.PassportAddressListener
import app.oneclick2.PassportAddressSupplier
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.legacy.IdRes
import app.legacy.LayoutRes
import appres.StringResources
import bindingcallbacks.BindingCallbacks
import bindings.BindingFactory
import click.ClickDispatcher
import commonres.CommonStrings
import compat.ArgumentsHelper
import app.oneclick.CreditCardFormPresenter
import app.oneclick.OneClickResultHandler
import dates.formatDateDotted
import app.lazy3.LazyValueFactory
import app.validation.fields.DateFieldValidator
import app.validation.fields.NameValidator
import app.validation.fields.PhoneAddressValidator
import formcallbacks.FormStateCallbacks
import logging.Logger
import app.ui.helpers2.ComposeUtils
import app.carddetails6.SwitchingLambda
import app.statements.ActionAdapter
import app.adapters2.DispatchingCallback
import app.ui.validation.DateAfterValidator
import app.ui.validation.NumericRangeValidator
import app.ui.validation.PhoneNumberValidator
import app.ui.validation.RequiredFieldValidator
import ru.telvoro.businessmodel.creditcard.oneclick.types.AddressEntity
import ru.telvoro.businessmodel.creditcard.oneclick.types.CardDeliveryInfoEntity
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.rmobile.databinding.FmtWalkinCreditcardFormBinding
import ru.telvoro.rmobile.fragment.RmFragment
import ru.telvoro.rmobile.pojo.obj.oneclick.Address
import ru.telvoro.rmobile.pojo.obj.oneclick.walkin.AcceptWalkInCreditCardData
import ru.telvoro.rmobile.pojo.obj.oneclick.walkin.CreditCardApplicationType
import ru.telvoro.rmobile.utils.DateFormats
import ru.telvoro.rmobile.view.oneclick.OneClickJobCompanyView
import ru.telvoro.ui.view.materialedittext.UiFormEditText
import ru.telvoro.ui.view.phone.UiPhoneEditText
import ru.telvoro.uiext.fadeOut
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.show
import rxext.withErrorHandling
import app.ui.dispatch.TextChangeWatcher
import app.validation.LengthListValidator
import app.oneclick.walkin.WalkInFormCallback
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import app.oneclick.walkin.BypassableTextValidator
import app.oneclick.walkin.PhoneNumberProvider
import app.oneclick.walkin.WalkInCallbackRouter
import walkinform.WalkInDeliveryListener
import app.oneclick.walkin.WalkInFormFieldUpdater
import app.oneclick.walkin.WalkInFormValueSupplier
import app.oneclick.walkin.WalkInJobFieldUpdater
import java.util.Date
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Reads and writes only creditCardData, validationForm and the layout binding. All other state
 * lives in the presenter.
 */
class OneClickWalkInCreditCardFormFragment : RmFragment() {

    /**
     * Holds constants and pure helpers that need no fragment instance.
     */
    companion object {
        val TAG =
            OneClickWalkInCreditCardFormFragment::class.java.name

        /**
         * Lower bound for the birth date field. It is used both as the DateAfterValidator limit
         * and, formatted back with the same dotted pattern, inside its error message.
         */
        val MIN_BIRTH_DATE = DateFormats.dottedDate.parse("01.01.1900")

        // Key identifying a field in the sets of validated fields
        fun viewKey(text: UiFormEditText) = text.id + text.hashCode()

        /**
         * Turns a date into year-month-day text; for example, 5 March 1990 becomes "1990-03-05".
         */
        fun formatDate(date: Date): String {
            return android.text.format.DateFormat
                .format("yyyy-MM-dd", date)
                .toString()
        }

        /**
         * Copies the pojo Address field by field into the business-layer AddressEntity. The
         * arguments are positional, so their order must match the AddressEntity constructor
         * parameters exactly.
         */
        fun Address.toAddressEntity(): AddressEntity {
            return AddressEntity(
                this.addressPostalCode,
                this.addressRegionType,
                this.addressRegion,
                this.addressAreaType,
                this.addressArea,
                this.addressCityType,
                this.addressCity,
                this.addressSettlementType,
                this.addressSettlement,
                this.addressStreetType,
                this.addressStreet,
                this.addressFiasId,
                this.addressFiasCode,
                this.addressFiasLevel,
                this.addressFiasActualityState,
                this.addressKladrId,
                this.block,
                this.blockType,
                this.flat,
                this.value,
                this.house,
                this.kladrId,
                this.zip,
            )
        }
    }

    /**
     * Assigned only in onCreate. Reading it earlier, for example from getCardTypeCode or
     * isCc100arFeature, throws UninitializedPropertyAccessException.
     */
    lateinit var creditCardData: AcceptWalkInCreditCardData

    /**
     * The presenter is built on the first getPresenter call and the same instance is reused for
     * the fragment's lifetime.
     */
    val presenterLazy: Lazy<CreditCardFormPresenter> =
        lazy(LazyValueFactory(19))

    /**
     * Replaced in onCreate by the ARG_ENTRY_POINT argument when it is present.
     */
    var entryPoint = "unknown"

    /**
     * View binding for fmt_walkin_creditcard_form, obtained through a property delegate.
     */
    val binding: FmtWalkinCreditcardFormBinding by androidx.camera.core.e_2.K(
        this, BindingFactory(1, 8), BindingCallbacks.DEFAULT
    )

    /**
     * Collects the registered fields and their validators. highlightInvalidFields walks its fields
     * to find the invalid ones.
     */
    val validationForm = WalkInFormCallback(FormStateCallbacks(4))

    /**
     * Initialized as a field so the result callback is registered while the fragment is
     * constructed, before it starts, as the AndroidX Activity Result API requires.
     */
    val resultLauncher =
        this.registerForActivityResult(k.b(4), DispatchingCallback(this, 7))

    fun getPresenter(): CreditCardFormPresenter {
        return presenterLazy.value
    }

    /**
     * True only when the presenter offers delivery and the cardSelectionEnabled LiveData currently
     * holds true; a null value counts as false.
     */
    fun isCardSelectionEnabled(): Boolean {
        return getPresenter().cardDeliveryActions.isDeliveryAvailable()
                && getPresenter().cardSelectionEnabled.value == true
    }

    /**
     * The constant sits on the left, so a null feature simply gives false.
     */
    fun isCc100arFeature(): Boolean {
        return "CC100AR" == creditCardData.feature
    }

    /**
     * Requires the ARG_CREDIT_CARD_DATA parcelable; a missing argument bundle or a missing
     * parcelable both end in IllegalArgumentException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            val creditCardData = ArgumentsHelper.getParcelableOrNull(args,
                "ARG_CREDIT_CARD_DATA",
                AcceptWalkInCreditCardData::class.java)
            if (creditCardData != null) {
                this.creditCardData = creditCardData
                // Falls back to "unknown" when the entry point string is absent.
                entryPoint = this.arguments?.getString("ARG_ENTRY_POINT")
                    ?: "unknown"
                // Runs after creditCardData is assigned, because getCardTypeCode reads it.
                amplitudeActions.sendEvent(
                    "View_CC_Form", mapOf(
                        "gpc" to this.creditCardData.gpc,
                        "lpc" to this.creditCardData.lpc,
                        "cc_type" to getCardTypeCode()
                    )
                )
                // Passed to the presenter here, before any view or subscription exists.
                getPresenter().applicationType = this.creditCardData.creditCardApplicationType
                return
            } else {
                throw IllegalArgumentException("credit card not exists")
            }
        }
        // Reached only when the fragment has no arguments at all.
        throw IllegalArgumentException("credit card not exists")
    }

    /**
     * Maps the application to an analytics code. PREAPPROVED with feature "CC100AR" and the config
     * flag on gives "100AR"; PREAPPROVED in any other case gives "offer"; every other type gives
     * "walkin".
     */
    fun getCardTypeCode(): String {
        return when (creditCardData.creditCardApplicationType) {
            CreditCardApplicationType.PREAPPROVED -> {
                if (isCc100arFeature() && getPresenter().configsActions.isFeatureEnabled())
                    "100AR" else "offer"
            }
            else -> "walkin"
        }
    }

    /**
     * Inflates without attaching to the container; the parent only supplies layout parameters.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            LayoutRes.fmt_walkin_creditcard_form,
            container, false
        )
    }

    /**
     * Asks the presenter to refresh delivery state when the fragment itself is destroyed, which
     * happens after onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        getPresenter().cardDeliveryActions.refreshDelivery()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the presenter release view-bound work while the presenter itself lives on until
        // onDestroy.
        getPresenter().onViewDestroyed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host must be a CoreActivity; any other activity makes this cast throw
        // ClassCastException.
        val createOneClickCurrentActivity = activity as CoreActivity

        createOneClickCurrentActivity.supportActionBar?.apply {
            setTitle(StringResources.credit_card)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(ViennaIconIds.vienna_icon_back)
        }
        createOneClickCurrentActivity.tintBackArrow(ViennaColorIds.vienna_text_and_icons_primary)

        // The application context is handed to the date validators, so they keep no reference to
        // the activity.
        val applicationContext = requireContext().applicationContext!!

        binding.apply {

            mobilePhoneTooltipView.apply {
                setCollapsedButtonRes(
                    ViennaIconIds.vienna_icon_hint_ring,
                    ViennaColorIds.vienna_text_and_icons_primary
                )
                setInfoTextColor(ViennaColorIds.vienna_text_and_icons_secondary)
                setBackgroundHintColor(ViennaColorIds.vienna_background_alt_primary)
            }

            // Имя, Фамилия, Отчество, Дата рождения
            nameView.apply {
                // Each of the three name parts gets its own NameValidator, so the error text names
                // the field that failed.
                validationForm.addValidators(
                    this.binding.surnameView,
                    NameValidator(
                        resources,
                        resources.getString(StringResources.one_click_surname_validation_error))
                )
                validationForm.addValidators(
                    this.binding.firstnameView,
                    NameValidator(
                        resources,
                        resources.getString(StringResources.one_click_name_validation_error))
                )
                validationForm.addValidators(
                    this.binding.thirdnameView,
                    NameValidator(
                        resources,
                        resources.getString(StringResources.one_click_middle_name_validation_error))
                )
            }

            // The mask yields two digits, a dot, two digits, a dot and four digits, which matches
            // the dotted date format used for MIN_BIRTH_DATE.
            ComposeUtils.applyInputMask(birthDate, "[00].[00].[0000]")

            // The birth date is registered before its validators are attached, so
            // highlightInvalidFields sees it in validationForm.fields.
            validationForm.registerFields(birthDate)

            // There are three checks. One reports a bad format. One uses a message that shows
            // today's date. The last rejects dates before MIN_BIRTH_DATE.
            validationForm.addValidators(
                birthDate,
                DateFieldValidator(applicationContext, 0,
                    getString(CommonStrings.invalid_format)),
                DateFieldValidator(applicationContext, 2,
                    getString(
                        StringResources.one_click_cc_birth_date_greater_hint,
                        DateFormats.dottedDate.format(Date()))),
                DateAfterValidator(
                    getString(
                        StringResources.one_click_cc_birth_date_less_hint,
                        DateFormats.dottedDate.format(MIN_BIRTH_DATE)),
                    MIN_BIRTH_DATE,
                    applicationContext))
        }

        // Согласие
        binding.apply {

            // Sets the consent details text through the presenter's resource manager, not through
            // the fragment's own resources.
            agreeView.findViewById<TextView>(IdRes.agreeDetailsTextView).text =
                getPresenter().resourceManager
                    .getString(StringResources.one_click_no_sign_agree_details)
        }

        // ПАСПОРТ
        binding.apply {

            // These edit texts live inside the passport view's own binding, so they are read from
            // there.
            val passportBinding = passportView.binding
            val passportEditText = passportBinding.passportEditText
            val passportDateEditText = passportBinding.passportDateEditText
            val subdivisionCodeEditText = passportBinding.subdivisionCodeEditText
            val passportIssuerEditText = passportBinding.passportIssuerEditText

            // Only these four passport fields are registered here; the passport address field gets
            // validators below without a registerFields call.
            validationForm.registerFields(
                passportEditText,
                passportDateEditText,
                subdivisionCodeEditText,
                passportIssuerEditText
            )

            validationForm.addValidators(
                passportDateEditText,
                DateFieldValidator(
                    passportView.context, 2,
                    passportView.resources.getString(CommonStrings.invalid_format)
                )
            )

            // expected length of the masked input
            validationForm.addValidators(
                subdivisionCodeEditText,
                LengthListValidator(
                    passportView.resources.getString(StringResources.one_click_subdivision_code_validation_error),
                    intArrayOf(7), 0)
            )

            // The passport number accepts only a text length of 12, and any other length shows the
            // format error.
            validationForm.addValidators(
                passportEditText,
                LengthListValidator(
                    passportView.resources.getString(CommonStrings.invalid_format),
                    intArrayOf(12), 0)
            )

            val deliveryAddressEditText = passportBinding.deliveryAddressEditText
            // Three validators are attached to the passport address. The first uses the address
            // validation message. The second uses the house message. The third, bound through
            // bindValidatorsIndexed, carries the street warning message.
            validationForm.addValidators(
                deliveryAddressEditText,
                NameValidator(
                    passportView.resources.getString(StringResources.one_click_address_validation_error),
                    PassportAddressListener(passportView)
                )
            )
            validationForm.addValidators(
                deliveryAddressEditText,
                PhoneAddressValidator(
                    passportView.resources.getString(StringResources.one_click_address_house_validation_error),
                    PassportAddressSupplier(passportView, 0), 1
                )
            )
            validationForm.bindValidatorsIndexed(
                deliveryAddressEditText,
                PhoneAddressValidator(
                    passportView.resources.getString(StringResources.one_click_address_street_validation_warning),
                    PassportAddressSupplier(passportView, 1), 2
                )
            )

            passportView.apply {
                // Address typing and selection are sent to the presenter, which feeds suggestions
                // back through passportUseCase.suggestions below.
                setSuggestedAddressProvider(
                    WalkInFormValueSupplier(this@OneClickWalkInCreditCardFormFragment, 0)
                )
                setAddressTextChangeListener(getPresenter()::onAddressTyped)
                setAddressClickListener(getPresenter()::onRegAddressSelect)

                // Prefills the subdivision code from the client profile before any user input.
                setSubdivisionText(getPresenter().clientManager.client.passportIssuerCode)
            }

            // hide() exposes the suggestions only as a plain Observable, so the view can subscribe
            // but cannot push values into the source.
            addSubscription(
                getPresenter().passportUseCase
                    .suggestions.hide()
                    .subscribe(passportView::updateSuggestedAddressResults)
            )

            // Subscribing starts the presenter's initial client address load.
            addSubscription(
                getPresenter().initializedClientAddress
                    .subscribe(SwitchingLambda(20))
            )

            // Each new address state from the passport use case is written back into the form.
            addSubscription(
                getPresenter().passportUseCase
                    .addressState.hide()
                    .subscribe(WalkInFormFieldUpdater(this, this@OneClickWalkInCreditCardFormFragment, 0))
            )
        }

        // Телефон и email
        binding.apply {

            // Email and mobile phone are registered together; only the mobile phone gets a format
            // validator here.
            validationForm.registerFields(emailEditText, mobilePhoneEditText)

            validationForm.addValidators(
                mobilePhoneEditText,
                PhoneNumberValidator(getString(StringResources.phone_validation_error))
            )

            // Both phone inputs get the same TextChangeWatcher type, each tied to its own field.
            mobilePhoneEditText.addTextChangedListener(
                TextChangeWatcher(mobilePhoneEditText)
            )

            // Reached by id lookup through the job company view; the !! throws if the layout lacks
            // the field.
            val businessTelephoneNumberEditText = jobView
                .findViewById<OneClickJobCompanyView>(IdRes.jobCompanyView)
                .findViewById<UiPhoneEditText>(IdRes.businessTelephoneNumber)!!

            businessTelephoneNumberEditText.addTextChangedListener(
                TextChangeWatcher(businessTelephoneNumberEditText))

            val checkMobilePhoneSupplier =
                WalkInFormValueSupplier(this@OneClickWalkInCreditCardFormFragment, 8)

            // Cross-field check: the mobile number is compared with a value from
            // PhoneNumberProvider, and the message reports that mobile equals business.
            val mobilePhoneValidator = PhoneAddressValidator(
                getString(StringResources.oneclick_form_phone_error_mobile_equal_business),
                PhoneNumberProvider(this, 0)
            )

            validationForm.addValidators(mobilePhoneEditText, mobilePhoneValidator)

            // The reverse check on the business phone uses the message that business equals
            // mobile, and it also takes the supplier created above.
            val bypassValidator = BypassableTextValidator(
                checkMobilePhoneSupplier,
                PhoneNumberProvider(this, 1),
                getString(StringResources.oneclick_form_phone_error_business_equal_mobile)
            )

            // This is the same business phone field found by id earlier, reached here through the
            // bindings.
            val businessTelephoneNumber =
                jobView.binding.jobCompanyView.binding.businessTelephoneNumber
            validationForm.addValidators(businessTelephoneNumber, bypassValidator)

            // Both tooltips show the same explanation of the equal-number rule.
            val tooltipText = getString(StringResources.oneclick_form_phone_tooltip_business_equal_mobile)
            mobilePhoneTooltipView.setInfoText(tooltipText)
            jobView.setBusinessPhoneTooltipText(tooltipText)
        }

        binding.apply {

            continueButton.setOnClickListener(
                ClickDispatcher(this@OneClickWalkInCreditCardFormFragment, 13))
            // Both clicks go through ClickDispatcher instances built with different arguments.
            insuranceInfoView.setOnClickListener(ClickDispatcher(this, 14))

            insuranceInfoDetails.setLinkTextColor(
                applicationContext.getColor(ViennaColorIds.vienna_text_and_icons_accent))
            // Without LinkMovementMethod, the URLSpans in the details text would not react to
            // taps.
            insuranceInfoDetails.movementMethod = LinkMovementMethod.getInstance()

            // Links stay clickable but are drawn without underline
            val spannable = SpannableString(insuranceInfoDetails.text)
            // Each URL span gets a new span over the same range and with the same URL, whose draw
            // state turns off the underline.
            for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
                val url = span.url
                spannable.setSpan(
                    object : URLSpan(url) {
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                        }
                    },
                    spannable.getSpanStart(span),
                    spannable.getSpanEnd(span),
                    0
                )
            }
            // The rebuilt spannable must be set back, because the spans were added to a copy of
            // the text.
            insuranceInfoDetails.text = spannable
        }

        binding.apply {

            // The children count is registered and gets two NumericRangeValidator instances with
            // the same message, one bounded at 50.0 and one, bound by index, at 9.0.
            val childrenCountEditText = familyInfoView.binding.childrenCountUnder21EditText
            validationForm.registerFields(childrenCountEditText)

            validationForm.addValidators(
                childrenCountEditText,
                NumericRangeValidator(
                    0, 50.0,
                    familyInfoView.resources.getString(StringResources.oneclick_form_validation_error)
                )
            )

            validationForm.bindValidatorsIndexed(
                childrenCountEditText,
                NumericRangeValidator(
                    0, 9.0,
                    familyInfoView.resources.getString(StringResources.oneclick_form_validation_error)
                )
            )
        }

        // Prefill from the client profile happens after every validator is attached, so
        // highlightInvalidFields later judges the prefilled values.
        getPresenter().clientManager.client.let { prefilledFields ->

            binding.apply {
                // Фамилия, Имя, Отчество
                nameView.setNames(
                    prefilledFields.lastName,
                    prefilledFields.firstName,
                    prefilledFields.middleName
                )

                // email + mobile phone
                emailEditText.setText(prefilledFields.email)
                // A missing mobile phone passes null, leaving the field empty.
                mobilePhoneEditText.setText(prefilledFields.mobilePhone?.value)

                // passport number, birth date, issue date
                passportView.setNumber(prefilledFields.passportNumber)
                // Birth date is written only when present, formatted with dots to fit the input
                // mask.
                prefilledFields.birthDate?.let { birthDate.setText(it.formatDateDotted()) }
                // The server date is parsed into a Date; a parse failure is logged and the issue
                // date stays unset, and the rest of the prefill continues.
                if (prefilledFields.passportDate != null) {
                    try {
                        val issueDate = DateFormats.serverDate.parse(prefilledFields.passportDate)!!
                        passportView.setIssueDate(issueDate)
                    } catch (e: Exception) {
                        Logger.logError()
                    }
                }
            }

            // The job section is wired only for non-employees outside the CC100AR feature; in
            // every other case it is hidden, and none of its validators or subscriptions are
            // created.
            if (!prefilledFields.isEmployee && !isCc100arFeature()) {
                val formBinding = binding
                val jobView = formBinding.jobView
                val jobBinding = jobView.binding

                // Of the salary inputs, only monthly income is registered with validationForm.
                validationForm.registerFields(jobBinding.jobSalaryView.binding.monthlyIncomeEditText)

                val jobEmploymentTypeView = jobBinding.jobEmploymentTypeView
                // Employment type must be filled in before the form can pass.
                validationForm.addValidators(
                    jobEmploymentTypeView.binding.employmentTypeView,
                    RequiredFieldValidator(
                        jobEmploymentTypeView.resources.getString(CommonStrings.field_required))
                )

                jobBinding.jobCompanyView.addValidatorsTo(validationForm)

                // Confirmation type, extension, business phone and its tooltip are hidden in this
                // branch.
                jobBinding.jobConfirmationTypeView.setShownState(false)
                val jobCompanyView = jobBinding.jobCompanyView
                jobCompanyView.findViewById<View>(IdRes.extensionNumber).setShownState(false)
                jobView.jobAddress
                jobCompanyView.findViewById<View>(IdRes.businessTelephoneNumber).setShownState(false)
                jobCompanyView.findViewById<View>(IdRes.businessTelephoneTooltip).setShownState(false)
                // The business phone's validators, including the equal-number check added earlier,
                // are cleared, so the hidden field cannot fail validation.
                jobCompanyView.binding.businessTelephoneNumber.validators?.clear()
                amplitudeActions.flush()

                // Providers and listeners link each job input to the presenter's typing and
                // selection handlers, and the suggestion streams below feed results back.
                jobView.setEmployeePositionProvider(WalkInFormValueSupplier(this, 1))
                jobView.setJobSelectedAddressProvider(WalkInFormValueSupplier(this, 2))
                jobView.setOrganizationProvider(WalkInFormValueSupplier(this, 3))

                jobView.setOrganizationTextChangeListener(getPresenter()::onOrganizationType)
                jobView.setOrganizationSelect(getPresenter()::onOrganizationSelected)
                jobView.setPositionTextChangeListener(getPresenter()::onPositionTyped)
                jobView.setPositionSelect(getPresenter()::onPositionSelected)
                jobView.setJobAddressTextChangeListener(getPresenter()::onJobAddressTyped)
                jobView.setJobAddressSelect(getPresenter()::onJobAddressSelect)

                jobView.findViewById<OneClickJobCompanyView>(IdRes.jobCompanyView)
                    .findViewById<UiFormEditText>(IdRes.companyNameEditText)
                    .setHint(getString(StringResources.app_one_click_company_name_hint))

                // Each router gets the form binding and a different index, one for each job click
                // target.
                jobView.setEmploymentTypeClick(WalkInCallbackRouter(formBinding, this, 0))
                jobView.setSelectNumberClick(WalkInCallbackRouter(formBinding, this, 1))
                jobView.setCompanyActivityClick(WalkInCallbackRouter(formBinding, this, 2))

                // Suggestion results from the job use case flow into the matching job view lists.
                addSubscription(
                    getPresenter().jobUseCase
                        .jobAddressSuggestions.hide()
                        .subscribe(jobView::updateSuggestedJobAddressResults)
                )

                addSubscription(
                    getPresenter().jobUseCase
                        .positionSuggestions.hide()
                        .subscribe(jobView::updateSuggestPositionResults)
                )

                addSubscription(
                    getPresenter().jobUseCase
                        .organizationSuggestions.hide()
                        .subscribe(jobView::updateSuggestOrganizationResults)
                )

                // Dictionary data, the job itself, the employment type and the phone selection
                // each update the job fields through a WalkInJobFieldUpdater built with a
                // different index.
                addSubscription(
                    getPresenter()
                        .jobDictionaryStream
                        .subscribe(WalkInJobFieldUpdater(formBinding, 3))
                )

                addSubscription(
                    getPresenter()
                        .jobStream
                        .subscribe(WalkInJobFieldUpdater(formBinding, 0))
                )

                addSubscription(
                    getPresenter()
                        .jobUseCase
                        .employmentType.hide()
                        .subscribe(WalkInJobFieldUpdater(formBinding, 1))
                )

                // The selected job address is applied through WalkInFormFieldUpdater instead of
                // the job updater.
                addSubscription(
                    getPresenter()
                        .jobUseCase
                        .selectedJobAddress.hide()
                        .subscribe(WalkInFormFieldUpdater(binding, this, 1))
                )

                addSubscription(
                    getPresenter()
                        .jobUseCase
                        .phoneSelection.hide()
                        .subscribe(WalkInJobFieldUpdater(formBinding, 2))
                )
            } else {
                // Hidden when the client is an employee or the feature is CC100AR.
                binding.jobView.hide()
            }

            // The issuer is set in both branches, after the job section is handled.
            binding.passportView.setIssuer(prefilledFields.passportIssuer)
        }

        // With delivery available, the delivery form reacts to cardSelectionEnabled changes for as
        // long as the view lives; otherwise it is built once right away.
        if (getPresenter().cardDeliveryActions.isDeliveryAvailable()) {
            getPresenter().cardSelectionEnabled.observe(viewLifecycleOwner, WalkInDeliveryListener(this, 0))
        } else {
            setupDeliveryForm()
        }

        // The actual address block is always shown, whatever the job or delivery branch.
        binding.actualAddressView.show()

        val actualAddressView = binding.actualAddressView
        val actualAddressEditText = actualAddressView.binding.deliveryAddressEditText
        // Unlike the passport address, its validators are added directly on the edit text from the
        // address view's own instances, with the street check as a warning.
        validationForm.registerFields(actualAddressEditText)
        actualAddressEditText.addValidator(actualAddressView.addressValidator)
        actualAddressEditText.addValidator(actualAddressView.houseValidator)
        actualAddressEditText.addWarningValidator(actualAddressView.streetWarningValidator)

        actualAddressView.setSuggestedAddressProvider(WalkInFormValueSupplier(this, 9))
        actualAddressView.setAddressTextChangeListener(getPresenter()::onActualAddressTyped)
        actualAddressView.setAddressClickListener(getPresenter()::onActualAddressSelect)

        // Suggestions for the actual address come from a presenter stream, not from a use case's
        // hidden subject.
        addSubscription(
            getPresenter().actualAddressSourceStream
                .subscribe(actualAddressView::updateSuggestedAddressResults)
        )

        // Subscribed with no consumer, only so that the initial actual address load runs.
        addSubscription(getPresenter().initializedClientActualAddress.subscribe())

        // The selected actual address is written back into the form.
        addSubscription(
            getPresenter()
                .actualAddressUseCase
                .selectedAddress.hide()
                .subscribe(WalkInFormFieldUpdater(binding, this, 2))
        )

        // Runs after every field is registered and prefilled, so its validation reflects the
        // starting values.
        highlightInvalidFields()

        // The presenter starts only after all subscriptions are in place, so no early emission is
        // lost.
        getPresenter().start()

        getPresenter().also {
            val gpc = creditCardData.gpc
            val lpc = creditCardData.lpc

            val cardDeliveryActions = it.cardDeliveryActions
            if (cardDeliveryActions.isDeliveryAvailable()) {
                // Delivery is submitted with lpc and gpc from the arguments. Results are observed
                // on the main thread, errors go through OneClickResultHandler, and the presenter
                // owns the disposable.
                val submitDelivery = cardDeliveryActions.submitDelivery(lpc, gpc)
                val observed = submitDelivery.observeOn(AndroidSchedulers.mainThread())
                val disposable = observed
                    .withErrorHandling(OneClickResultHandler(it, 0))
                    .subscribe(ActionAdapter(it, 22))

                it.addDisposable(disposable)
            }
        }
    }

    /**
     * Wires the delivery-information view: address validators, suggestions and listeners, plus the
     * virtual or physical card choice.
     */
    fun setupDeliveryForm() {
        val formBinding = binding
        val deliveryInformationView = formBinding.deliveryInformationView
        val description = getPresenter().resourceManager
            .getString(StringResources.one_click_delivery_new_courier_description)

        val selectedDeliveryAddress = WalkInFormValueSupplier(this, 4)
        val addressTextChangeListener = WalkInDeliveryListener(this, 1)
        val addressClickListener = WalkInDeliveryListener(this, 2)
        val virtualAvailable = creditCardData.isVirtualAvailable

        val deliveryBinding = deliveryInformationView.binding
        // Without a virtual option, the card type choice is hidden and only physical delivery
        // stays.
        if (!virtualAvailable) {
            deliveryBinding.cardTypeGroup.hide()
        }

        val deliveryAddressView = deliveryBinding.deliveryAddressView
        deliveryBinding.deliveryGroup.show()
        // The delivery address fields join validationForm, so they take part in form validation.
        deliveryAddressView.addValidators(validationForm)
        deliveryAddressView.setSuggestedAddressProvider(selectedDeliveryAddress)
        deliveryAddressView.setAddressTextChangeListener(addressTextChangeListener)
        deliveryAddressView.setAddressClickListener(addressClickListener)
        // The keyboard action on the address input becomes Done.
        deliveryAddressView.setEditTextImeOptions(EditorInfo.IME_ACTION_DONE)
        deliveryAddressView.findViewById<TextView>(IdRes.deliveryDescriptionTextView).text = description

        // Delivery address updates from the presenter are applied through a WalkInJobFieldUpdater.
        addSubscription(
            getPresenter()
                .deliveryAddressStream
                .subscribe(WalkInJobFieldUpdater(formBinding, 4))
        )

        // With a virtual option, the card type group is shown and the delivery group is hidden
        // until a selection is made, and any entered address is reset. Without one, the delivery
        // group shown above stays visible.
        if (creditCardData.isVirtualAvailable) {
            val selectorBinding = binding.deliveryInformationView.binding
            selectorBinding.cardTypeGroup.show()
            selectorBinding.deliveryGroup.hide()
            selectorBinding.deliveryAddressView.resetAddress()
            // The two callbacks receive the selector binding with indices 0 and 1, one for each
            // card choice.
            selectorBinding.cardSelectorView.setSelectionListeners(
                CardSelectorCallback(selectorBinding, 0),
                CardSelectorCallback(selectorBinding, 1)
            )
        }
    }

    // For 100AR applications, sections without invalid fields are faded out
    fun highlightInvalidFields() {
        // Every registered field is marked touched, refreshed and validated. Its key, id plus
        // hashCode, the same sum as viewKey, is collected when it fails. A section fades out when
        // none of its keys are in that set. For example, if only the mobile phone fails, the phone
        // stays visible while the name, passport, address and family sections fade.
        val formBinding = binding
        val isEnabled = getPresenter().configsActions.isFeatureEnabled()

        if (isCc100arFeature() && isEnabled) {
            val nameFields = HashSet<Int>()
            nameFields.addAll(listOf(
                viewKey(formBinding.nameView.findViewById(IdRes.firstnameView)),
                viewKey(formBinding.nameView.findViewById(IdRes.surnameView)),
                viewKey(formBinding.nameView.findViewById(IdRes.thirdnameView)),
                formBinding.birthDate.id + formBinding.birthDate.hashCode()
            ))

            val contactPhone = HashSet<Int>()
            contactPhone.addAll(listOf(
                formBinding.mobilePhoneEditText.id + formBinding.mobilePhoneEditText.hashCode()
            ))

            val passportInfo = HashSet<Int>()
            passportInfo.addAll(listOf(
                viewKey(formBinding.passportView.findViewById(IdRes.subdivisionCodeEditText)),
                viewKey(formBinding.passportView.findViewById(IdRes.passportEditText)),
                viewKey(formBinding.passportView.findViewById(IdRes.passportDateEditText)),
                viewKey(formBinding.passportView.findViewById(IdRes.passportIssuerEditText)),
                viewKey(formBinding.passportView.findViewById(IdRes.deliveryAddressEditText))
            ))

            val address = HashSet<Int>()
            address.add(viewKey(formBinding.actualAddressView.findViewById(IdRes.deliveryAddressEditText)))

            val familyInfo = HashSet<Int>()
            familyInfo.add(viewKey(formBinding.familyInfoView.findViewById(IdRes.childrenCountUnder21EditText)))

            val invalidFields = HashSet<Int>()
            // Setting isTouched before refreshState makes fields show their errors, as they would
            // after user input.
            for (field in validationForm.fields) {
                field.isTouched = true
                field.refreshState()
                if (!field.validate(true)) {
                    invalidFields.add(field.id + field.hashCode())
                }
            }

            binding.apply {
                // The name section, its dividers and the birth date fade together, all with the
                // same 1200L duration.
                if (nameFields.intersect(invalidFields).isEmpty()) {
                    nameView.fadeOut(1200L)
                    divider0.fadeOut(1200L)
                    birthDateHeader.fadeOut(1200L)
                    birthDate.fadeOut(1200L)
                    divider1.fadeOut(1200L)
                }
                if (contactPhone.intersect(invalidFields).isEmpty()) {
                    mobilePhoneEditText.fadeOut(1200L)
                    mobilePhoneTooltipView.fadeOut(1200L)
                }
                if (passportInfo.intersect(invalidFields).isEmpty()) {
                    passportView.fadeOut(1200L)
                }
                if (address.intersect(invalidFields).isEmpty()) {
                    actualAddressView.fadeOut(1200L)
                }
                if (familyInfo.intersect(invalidFields).isEmpty()) {
                    familyInfoView.fadeOut(1200L)
                }
            }
        }
    }

    /**
     * The result depends on the mode and the choice. Pickup gives "PICK_UP" with the point's
     * partner and id. A physical card otherwise gives "DHL" with the selected address. A checked
     * virtual card gives null. The radio button is read from pickupDeliveryView when card
     * selection is enabled, and from deliveryInformationView otherwise.
     */
    fun buildCardDeliveryInfo(): CardDeliveryInfoEntity? {
        if (isCardSelectionEnabled()) {
            if (!binding.pickupDeliveryView.binding.cardSelectorView.binding.virtualCardRadioButton.isChecked) {
                if (binding.pickupDeliveryView.isPickupSelected()) {
                    // requireNotNull throws IllegalArgumentException when no pickup point has been
                    // chosen.
                    val pointAddress = requireNotNull(getPresenter().deliveryPointLiveData.value)
                    return CardDeliveryInfoEntity(
                        deliveryType = "PICK_UP",
                        partner = pointAddress.partner,
                        pointId = pointAddress.id
                    )
                }
                // Throws when no delivery address has been selected, so callers must make sure an
                // address exists before building.
                val address = getPresenter().deliveryAddressUseCase.selectedAddress.value
                    ?: throw IllegalArgumentException("Required value was null.")
                return CardDeliveryInfoEntity(
                    address = address.toAddressEntity(),
                    deliveryType = "DHL"
                )
            }
        } else if (!binding.deliveryInformationView.binding.cardSelectorView.binding.virtualCardRadioButton.isChecked) {
            val address = getPresenter().deliveryAddressUseCase.selectedAddress.value
                ?: throw IllegalArgumentException("Required value was null.")
            return CardDeliveryInfoEntity(
                address = address.toAddressEntity(),
                deliveryType = "DHL"
            )
        }
        // Reached when the virtual card radio button is checked in the selector for the active
        // mode.
        return null
    }

}
