/*
 * Builds the employer section of a form: it inflates a layout, looks up each required child view
 * (throwing if one is missing) and wraps the editable ones in a holder that the accessors read and
 * write. The address, position and company fields get autocomplete popups whose adapters pass
 * typed text and picked items out through the nullable callback properties, so the host sets those
 * callbacks to feed suggestions and receive choices. The employee-count and industry fields only
 * report taps. After construction, setupFormValidation attaches validators to a form, and some of
 * them read the host's current selection through the provider lambdas.
 */
package ru.telvoro.rmobile.view.oneclick

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import ui.autocomplete.AutocompleteWatcher
import app.resources11.DrawableResources
import commonres.StringResources
import app.validation.fields.DateFieldValidator
import app.validation.fields.DateRangeValidator
import app.validation.fields.NameValidator
import app.validation.fields.PhoneAddressValidator
import app.validation.ValidationFocusListener
import inputmask.applyInputMask
import oneclick.R
import app.oneclick2.PositionSelectListener
import phoneholder.BusinessPhoneHolder
import popupconfig.PopupConfig
import app.search3.SuggestionSearchAdapter
import ru.telvoro.rmobile.pojo.obj.oneclick.Address
import ru.telvoro.rmobile.pojo.obj.oneclick.EmployeePosition
import ru.telvoro.rmobile.pojo.obj.oneclick.Organization
import ru.telvoro.ui.view.materialedittext.UiFormEditText
import ru.telvoro.ui.view.materialedittext.UiTooltipView
import ru.telvoro.ui.view.phone.UiPhoneEditText
import selectlisteners.NoOpSelectListener
import suggest.ui.SuggestAdapter
import app.ui.validation.PhoneNumberValidator
import app.ui.validation.RequiredFieldValidator
import app.ui.validation.Validator
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds

class OneClickJobCompanyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the views found in init and is assigned once there; it is internal, so code in the
     * same module can reach the fields too.
     */
    internal val binding: BusinessPhoneHolder
    private val addressSuggests: SuggestAdapter
    private val positionSuggests: SuggestionSearchAdapter
    private val companySuggests: SuggestAdapter
    /**
     * This is the only watcher kept as a field, because the jobAddress setter switches its
     * disabled flag; the position and company watchers are built and never stored.
     */
    private val jobAddressWatcher: AutocompleteWatcher
    /**
     * Every callback below is null by default and is called with ?., so any event that arrives
     * while a callback is unset is dropped.
     */
    var jobAddressTextChangeListener: ((String) -> Unit)? = null
    var jobAddressSelect: ((Address) -> Unit)? = null
    var positionTextChangeListener: ((String) -> Unit)? = null
    var positionSelect: ((EmployeePosition) -> Unit)? = null
    var organizationTextChangeListener: ((String) -> Unit)? = null
    var organizationSelect: ((Organization) -> Unit)? = null
    var selectNumberClick: (() -> Unit)? = null
    var companyActivityClick: (() -> Unit)? = null
    /**
     * The validators call these providers each time they run, so they see the selection as it is
     * then, not as it was when setupFormValidation was called.
     */
    var jobSelectedAddressProvider: (() -> Address?)? = null
    var employeePositionProvider: (() -> EmployeePosition?)? = null
    var organizationProvider: (() -> Organization?)? = null
    /**
     * Resolved on the first call to setBusinessPhoneTooltipText, which is after init has assigned
     * binding.
     */
    private val businessPhoneTooltip: UiTooltipView by lazy { binding.businessTelephoneTooltip }
    /**
     * The getter builds three new validators and looks up their messages again on every access, so
     * each call to setupFormValidation gets its own instances.
     */
    private val jobStartDateValidators: Array<Validator>
        get() {
            val format = resources.getString(StringResources.invalid_format)
            // Checks the text against the date format and reports the generic invalid-format
            // message.
            val dateValidator = DateFieldValidator(context, 1, format)
            // The "too late" and "too early" checks both use DateRangeValidator and differ only in
            // their message and the second argument.
            val maxDateValidator = DateRangeValidator(
                resources.getString(R.string.one_click_job_start_date_validation_error_too_late),
                1,
            )
            val minDateValidator = DateRangeValidator(
                resources.getString(R.string.one_click_job_start_date_validation_error_too_early),
                0,
            )
            // The order of this array is the order in which the validators are bound to the field.
            return arrayOf<Validator>(dateValidator, maxDateValidator, minDateValidator)
        }
    /**
     * Reads and writes the view's raw text with no parsing, so an empty field gives an empty
     * string.
     */
    var numberOfEmployees: String
        get() = binding.employeesNumberView.text.toString()
        set(employeesNumber) {
            binding.employeesNumberView.setText(employeesNumber)
        }
    var companyActivity: String
        get() = binding.industryView.text.toString()
        set(companyActivity) {
            binding.industryView.setText(companyActivity)
        }
    var position: String
        get() = binding.positionView.text.toString()
        set(position) {
            binding.positionView.setText(position)
        }
    /**
     * Read-only and taken from the phone widget's phoneNumber, not from its raw text.
     */
    val businessPhoneNumber: String
        get() = binding.businessTelephoneNumber.phoneNumber
    var jobAddress: String
        get() = binding.employerAddressEditText.text.toString()
        set(jobAddress) {
            // Disables the address watcher so that this text set from code is not handled like
            // typing; the watcher is turned back on after the cursor moves, so keep these four
            // steps in this order.
            jobAddressWatcher.disabled = true
            binding.employerAddressEditText.setText(jobAddress)
            // Puts the cursor after the last character; for "Main St 5" that is position 9.
            binding.employerAddressEditText.setSelection(jobAddress.length)
            jobAddressWatcher.disabled = false
        }
    fun setBusinessPhoneTooltipText(tooltipText: String) {
        businessPhoneTooltip.setInfoText(tooltipText)
    }
    init {
        // The layout must be attached to this view before any findChildViewById call below can
        // find its children.
        LayoutInflater.from(context).inflate(R.layout.view_oneclick_job_company, this)
        // Each lookup throws a NullPointerException naming the missing resource id, so a layout
        // without this view fails at construction.
        val businessTelephoneNumber = ViewBindings.findChildViewById(this, R.id.businessTelephoneNumber) as UiPhoneEditText?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.businessTelephoneNumber))
        val businessTelephoneTooltip = ViewBindings.findChildViewById(this, R.id.businessTelephoneTooltip) as UiTooltipView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.businessTelephoneTooltip))
        val companyNameEditText = ViewBindings.findChildViewById(this, R.id.companyNameEditText) as UiFormEditText?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.companyNameEditText))
        val divider: View = ViewBindings.findChildViewById(this, R.id.divider_9)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.divider_9))
        val employeesNumberView = ViewBindings.findChildViewById(this, R.id.employeesNumberView) as UiFormEditText?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.employeesNumberView))
        val employerAddressEditText = ViewBindings.findChildViewById(this, R.id.employerAddressEditText) as UiFormEditText?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.employerAddressEditText))
        // The extension, the headers and the divider are required to be in the layout, but the
        // extension and headers are not stored anywhere.
        ViewBindings.findChildViewById(this, R.id.extensionNumber) as UiFormEditText?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.extensionNumber))
        ViewBindings.findChildViewById(this, R.id.industry_header) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.industry_header))
        val industryView = ViewBindings.findChildViewById(this, R.id.industryView) as UiFormEditText?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.industryView))
        val jobStartDate = ViewBindings.findChildViewById(this, R.id.jobStartDate) as UiFormEditText?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.jobStartDate))
        ViewBindings.findChildViewById(this, R.id.jobStartDate_header) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.jobStartDate_header))
        ViewBindings.findChildViewById(this, R.id.number_of_employees_header) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.number_of_employees_header))
        ViewBindings.findChildViewById(this, R.id.positionHeader) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.positionHeader))
        val positionView = ViewBindings.findChildViewById(this, R.id.positionView) as UiFormEditText?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.positionView))
        binding = BusinessPhoneHolder(
            this,
            businessTelephoneNumber,
            businessTelephoneTooltip,
            companyNameEditText,
            divider,
            employeesNumberView,
            employerAddressEditText,
            industryView,
            jobStartDate,
            positionView
        )
        // The first lambda forwards typed text and the second forwards a picked Address; both read
        // the callback when they fire, so callbacks set after construction still work.
        addressSuggests = SuggestAdapter(context, { value -> jobAddressTextChangeListener?.invoke(value) }) { item ->
            jobAddressSelect?.invoke(item)
        }
        // This adapter forwards only text; a picked position is handled by the
        // PositionSelectListener attached below.
        positionSuggests = SuggestionSearchAdapter(context) { value -> positionTextChangeListener?.invoke(value) }
        companySuggests = SuggestAdapter(context, { value -> organizationTextChangeListener?.invoke(value) }) { company ->
            organizationSelect?.invoke(company)
        }
        orientation = VERTICAL
        // The tooltip gets the same icon and colors as the one in the salary view.
        businessTelephoneTooltip.setCollapsedButtonRes(ViennaIconIds.vienna_icon_hint_ring, ViennaColorIds.vienna_text_and_icons_primary)
        businessTelephoneTooltip.setInfoTextColor(ViennaColorIds.vienna_text_and_icons_secondary)
        businessTelephoneTooltip.setBackgroundHintColor(ViennaColorIds.vienna_background_alt_primary)
        // The start date accepts two digits, a dot, then four digits.
        jobStartDate.applyInputMask("[00].[0000]")
        // Sets the plain-text input class without changing the field's other input settings.
        employerAddressEditText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        // Each popup is configured on a builder, and nothing is attached until build() is called.
        val addressBuilder = AutocompleteWatcher.createHolder(employerAddressEditText)
        addressBuilder.popupConfig = PopupConfig(0)
        // Address and company picks reach the callbacks through their adapters, so these builders
        // get a listener that does nothing.
        addressBuilder.selectListener = NoOpSelectListener()
        addressBuilder.adapter = addressSuggests
        addressBuilder.background = resources.getDrawable(DrawableResources.bg_rectangle_white, null)
        // The built watcher is kept so the jobAddress setter can switch it off.
        jobAddressWatcher = addressBuilder.build()
        positionView.setRawInputType(InputType.TYPE_CLASS_TEXT)
        val positionBuilder = AutocompleteWatcher.createHolder(positionView)
        positionBuilder.popupConfig = PopupConfig(0)
        positionBuilder.selectListener = PositionSelectListener(this)
        positionBuilder.adapter = positionSuggests
        positionBuilder.background = resources.getDrawable(DrawableResources.bg_rectangle_white, null)
        // The result is dropped; the position watcher is never disabled from code.
        positionBuilder.build()
        companyNameEditText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        val companyBuilder = AutocompleteWatcher.createHolder(companyNameEditText)
        companyBuilder.popupConfig = PopupConfig(0)
        companyBuilder.selectListener = NoOpSelectListener()
        companyBuilder.adapter = companySuggests
        companyBuilder.background = resources.getDrawable(DrawableResources.bg_rectangle_white, null)
        companyBuilder.build()
        // These two fields do not take typing here; a tap only calls the host's callback, which
        // sets the value through the numberOfEmployees and companyActivity setters.
        employeesNumberView.setOnClickListener { selectNumberClick?.invoke() }
        industryView.setOnClickListener { companyActivityClick?.invoke() }
    }
    /**
     * Call this once per form; each call binds new validators again, including a fresh set of
     * start-date validators.
     */
    fun setupFormValidation(form: ValidationFocusListener) {
        form.bindValidators(
            binding.businessTelephoneNumber,
            PhoneNumberValidator(resources.getString(R.string.phone_validation_error))
        )
        // The spread passes all three date validators to a single bindValidators call.
        form.bindValidators(binding.jobStartDate, *jobStartDateValidators)
        form.bindValidators(
            binding.positionView,
            NameValidator(resources.getString(R.string.one_click_position_validation_error)) { employeePositionProvider?.invoke() }
        )
        form.bindValidators(
            binding.employerAddressEditText,
            NameValidator(resources.getString(R.string.one_click_address_validation_error)) { jobSelectedAddressProvider?.invoke() }
        )
        // The address field gets three validators in turn: the name check, the house check and the
        // street check, each reading the selected Address.
        form.bindValidators(
            binding.employerAddressEditText,
            PhoneAddressValidator(
                resources.getString(R.string.one_click_address_house_validation_error),
                { jobSelectedAddressProvider?.invoke() },
                1
            )
        )
        // Unlike the other bindings, the street check goes through bindValidatorsIndexed.
        form.bindValidatorsIndexed(
            binding.employerAddressEditText,
            PhoneAddressValidator(
                resources.getString(R.string.one_click_address_street_validation_warning),
                { jobSelectedAddressProvider?.invoke() },
                2
            )
        )
        form.bindValidators(
            binding.companyNameEditText,
            NameValidator(resources.getString(R.string.one_click_company_name_validation_error)) { organizationProvider?.invoke() }
        )
        // The employee-count and industry fields are filled through tap callbacks, so they are
        // only checked for being non-empty.
        form.bindValidators(
            binding.employeesNumberView,
            RequiredFieldValidator(resources.getString(StringResources.field_required))
        )
        form.bindValidators(
            binding.industryView,
            RequiredFieldValidator(resources.getString(StringResources.field_required))
        )
    }
}
