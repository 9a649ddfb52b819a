/*
 * Builds the walk-in job form by inflating a layout with a company block, a confirmation-type
 * block, an employment-type block and a salary block. It checks that all of them exist and keeps
 * them in one MultiLayoutBinding. Every public property and method then forwards to one of those
 * children by casting a binding slot back to its concrete view type. Callers can therefore wire
 * listeners, providers and values through this view without reaching into the children. Its own
 * logic is limited to turning the month-and-year start-date text into a Date and turning a missing
 * income into zero.
 */
package ru.telvoro.rmobile.view.oneclick.walkin

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding2.MultiLayoutBinding
import java.text.ParseException
import java.util.Date
import app.legacy.IdRes
import app.legacy.LayoutRes
import ru.telvoro.rmobile.pojo.obj.oneclick.Address
import ru.telvoro.rmobile.pojo.obj.oneclick.EmployeePosition
import ru.telvoro.rmobile.pojo.obj.oneclick.Organization
import ru.telvoro.rmobile.utils.DateFormats
import ru.telvoro.rmobile.view.oneclick.OneClickConfirmationTypeView
import ru.telvoro.rmobile.view.oneclick.OneClickEmploymentTypeView
import ru.telvoro.rmobile.view.oneclick.OneClickJobCompanyView
import ru.telvoro.rmobile.view.oneclick.OneClickJobSalaryView
import ru.telvoro.ui.view.materialedittext.UiFormEditText
import io.reactivex.Observable

class OneClickWalkinJobView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The company view sits in firstView, the employment-type view in thirdView and the salary
     * view in fourthView, following the constructor argument order below; every cast in the
     * accessors relies on that order and throws ClassCastException if it changes.
     */
    internal val binding: MultiLayoutBinding

    init {
        // Inflates straight into this layout, so the lookups below search this view's own
        // children.
        LayoutInflater.from(context).inflate(LayoutRes.view_oneclick_walkin_job, this)
        // missingId is reassigned before each lookup, so if the chain stops early it still names
        // the first view that was not found, and that id goes into the error message.
        var missingId = IdRes.employmentInformationJob
        var jobBinding: MultiLayoutBinding? = null
        // The employmentInformationJob text view is only checked for presence and is not kept in
        // the binding.
        if (ViewBindings.findChildViewById(this, missingId) as TextView? != null) {
            missingId = IdRes.jobCompanyView
            val companyView = ViewBindings.findChildViewById(this, missingId) as OneClickJobCompanyView?
            if (companyView != null) {
                missingId = IdRes.jobConfirmationTypeView
                val confirmationTypeView =
                    ViewBindings.findChildViewById(this, missingId) as OneClickConfirmationTypeView?
                if (confirmationTypeView != null) {
                    missingId = IdRes.jobEmploymentTypeView
                    val employmentTypeView =
                        ViewBindings.findChildViewById(this, missingId) as OneClickEmploymentTypeView?
                    if (employmentTypeView != null) {
                        missingId = IdRes.jobSalaryView
                        val salaryView = ViewBindings.findChildViewById(this, missingId) as OneClickJobSalaryView?
                        if (salaryView != null) {
                            // Reached only when all five lookups succeed; any null on the way
                            // leaves jobBinding null.
                            jobBinding = MultiLayoutBinding(
                                this,
                                companyView,
                                confirmationTypeView,
                                employmentTypeView,
                                salaryView,
                                3
                            )
                        }
                    }
                }
            }
        }
        // A missing child fails construction with NullPointerException instead of leaving a
        // half-bound view whose accessors would fail later.
        binding = jobBinding
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        // Runs only after the binding succeeded, stacking the inflated blocks top to bottom.
        orientation = VERTICAL
    }

    /**
     * Income text changes come straight from the salary block; this getter adds no operators of
     * its own.
     */
    val monthlyIncomeChangedObservable: Observable<String>
        get() = (binding.fourthView as OneClickJobSalaryView).incomeChangedObservable

    val businessPhoneNumber: String
        get() = (binding.firstView as OneClickJobCompanyView).businessPhoneNumber

    var jobAddressSelect: ((Address) -> Unit)?
        get() = (binding.firstView as OneClickJobCompanyView).jobAddressSelect
        set(value) {
            (binding.firstView as OneClickJobCompanyView).jobAddressSelect = value
        }

    fun setBusinessPhoneTooltipText(text: String) {
        (binding.firstView as OneClickJobCompanyView).setBusinessPhoneTooltipText(text)
    }

    /**
     * Treats the start-date field as month and year and prepends a day before parsing with the
     * shared date format, so "03.2015" becomes "01.03.2015"; text the format rejects with
     * ParseException yields null instead of throwing.
     */
    fun getEmploymentStartDate(): Date? {
        val companyBinding = (binding.firstView as OneClickJobCompanyView).binding
        return try {
            // "01.1900" is read as the 2nd of January 1900
            val prefix = if ((companyBinding.jobStartDate as UiFormEditText).text.toString() == "01.1900") "02." else "01."
            // Reads the field text a second time to build the parse string, then wraps the parsed
            // milliseconds in a new Date.
            Date(DateFormats.dateFormat.parse(prefix + (companyBinding.jobStartDate as UiFormEditText).text).time)
        } catch (e: ParseException) {
            null
        }
    }

    var companyActivity: String
        get() = (binding.firstView as OneClickJobCompanyView).companyActivity
        set(value) {
            (binding.firstView as OneClickJobCompanyView).companyActivity = value
        }

    /**
     * A null amount from the salary block becomes 0.0, so an empty income field and an entered
     * zero look the same to callers.
     */
    val monthlyIncomeAmount: Double
        get() = (binding.fourthView as OneClickJobSalaryView).monthlyIncomeAmount ?: 0.0

    /**
     * Only the employment-type value and this click handler go to thirdView; no accessor here
     * reaches the confirmation-type block.
     */
    var employmentTypeClick: (() -> Unit)?
        get() = (binding.thirdView as OneClickEmploymentTypeView).employmentTypeClick
        set(value) {
            (binding.thirdView as OneClickEmploymentTypeView).employmentTypeClick = value
        }

    var selectNumberClick: (() -> Unit)?
        get() = (binding.firstView as OneClickJobCompanyView).selectNumberClick
        set(value) {
            (binding.firstView as OneClickJobCompanyView).selectNumberClick = value
        }

    var companyActivityClick: (() -> Unit)?
        get() = (binding.firstView as OneClickJobCompanyView).companyActivityClick
        set(value) {
            (binding.firstView as OneClickJobCompanyView).companyActivityClick = value
        }

    /**
     * Provider lambdas are stored on and read from the company block as given; setting null is
     * passed through unchanged.
     */
    var employeePositionProvider: (() -> EmployeePosition?)?
        get() = (binding.firstView as OneClickJobCompanyView).employeePositionProvider
        set(value) {
            (binding.firstView as OneClickJobCompanyView).employeePositionProvider = value
        }

    var organizationProvider: (() -> Organization?)?
        get() = (binding.firstView as OneClickJobCompanyView).organizationProvider
        set(value) {
            (binding.firstView as OneClickJobCompanyView).organizationProvider = value
        }

    var jobSelectedAddressProvider: (() -> Address?)?
        get() = (binding.firstView as OneClickJobCompanyView).jobSelectedAddressProvider
        set(value) {
            (binding.firstView as OneClickJobCompanyView).jobSelectedAddressProvider = value
        }

    var numberOfEmployees: String
        get() = (binding.firstView as OneClickJobCompanyView).numberOfEmployees
        set(value) {
            (binding.firstView as OneClickJobCompanyView).numberOfEmployees = value
        }

    var position: String
        get() = (binding.firstView as OneClickJobCompanyView).position
        set(value) {
            (binding.firstView as OneClickJobCompanyView).position = value
        }

    var positionSelect: ((EmployeePosition) -> Unit)?
        get() = (binding.firstView as OneClickJobCompanyView).positionSelect
        set(value) {
            (binding.firstView as OneClickJobCompanyView).positionSelect = value
        }

    var organizationSelect: ((Organization) -> Unit)?
        get() = (binding.firstView as OneClickJobCompanyView).organizationSelect
        set(value) {
            (binding.firstView as OneClickJobCompanyView).organizationSelect = value
        }

    var employment: String
        get() = (binding.thirdView as OneClickEmploymentTypeView).employment
        set(value) {
            (binding.thirdView as OneClickEmploymentTypeView).employment = value
        }

    var jobAddress: String
        get() = (binding.firstView as OneClickJobCompanyView).jobAddress
        set(value) {
            (binding.firstView as OneClickJobCompanyView).jobAddress = value
        }

    /**
     * Each text-change listener is forwarded to the company block as is, so setting null here
     * clears it there.
     */
    var jobAddressTextChangeListener: ((String) -> Unit)?
        get() = (binding.firstView as OneClickJobCompanyView).jobAddressTextChangeListener
        set(value) {
            (binding.firstView as OneClickJobCompanyView).jobAddressTextChangeListener = value
        }

    var organizationTextChangeListener: ((String) -> Unit)?
        get() = (binding.firstView as OneClickJobCompanyView).organizationTextChangeListener
        set(value) {
            (binding.firstView as OneClickJobCompanyView).organizationTextChangeListener = value
        }

    var positionTextChangeListener: ((String) -> Unit)?
        get() = (binding.firstView as OneClickJobCompanyView).positionTextChangeListener
        set(value) {
            (binding.firstView as OneClickJobCompanyView).positionTextChangeListener = value
        }
}
