/*
 * Inflates a vertical passport form with registration address, issue date, number, issuer and
 * subdivision code fields, and fails fast if any expected view is absent, including the date
 * header. The number, date and subdivision fields get fixed digit masks. Raw getters are paired
 * with formatted ones that strip the mask separators or surrounding whitespace. The address field
 * is wired to an autocomplete watcher backed by a SuggestAdapter that is given this view through
 * two PassportAddressListener instances. The watcher is built last in init, so the
 * registrationAddress setter relies on construction having finished.
 */
package ru.telvoro.rmobile.view.oneclick

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import ui.autocomplete.AutocompleteWatcher
import app.forms.ui2.AppMessageMapper
import app.ui.helpers2.ComposeUtils
import oneclickform.OneClickFormHolder
import oneclickui.R
import app.oneclick2.PassportAddressListener
import ru.telvoro.rmobile.pojo.obj.oneclick.Address
import ru.telvoro.rmobile.utils.DateFormats
import ru.telvoro.ui.view.materialedittext.UiFormEditText
import suggest.ui.SuggestAdapter
import app.ui.binding7.UiUtils
import java.text.ParseException
import java.util.Date

class OneClickPassportView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: OneClickFormHolder
    private val addressSuggestHelper: SuggestAdapter

    private val registrationAddressWatcher: AutocompleteWatcher
    var suggestedAddressProvider: (() -> Address?)? = null

    var registrationAddress: String
        get() = binding.deliveryAddress.text.toString()
        set(value) {
            // The watcher is detached around setText so that a value set in code does not reach
            // the autocomplete logic as if the user had typed it. It is then reattached for later
            // input.
            binding.deliveryAddress.removeTextChangedListener(registrationAddressWatcher)
            binding.deliveryAddress.setText(value)
            binding.deliveryAddress.addTextChangedListener(registrationAddressWatcher)
        }

    fun setIssueDate(date: Date) {
        binding.passportDate.setText(DateFormats.dateFormat.format(date))
    }

    /**
     * Parses the masked field text with the shared date format. Incomplete or unparsable text
     * yields null instead of throwing. A new Date is built from the parsed milliseconds before it
     * is returned.
     */
    fun getIssueDate(): Date? {
        return try {
            val date = DateFormats.dateFormat.parse(binding.passportDate.text.toString())
            Date(date.time)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Trims leading and trailing whitespace, while issuer returns the untrimmed text.
     */
    val formattedIssuedText: String get() = binding.passportIssuer.text.toString().trim()
    var issuer: String
        get() = binding.passportIssuer.text.toString()
        set(value) = binding.passportIssuer.setText(value)

    /**
     * Drops the spaces inserted by the mask, so "12 34 567890" becomes "1234567890".
     */
    val formattedNumber: String get() = binding.passportNumber.text.toString().replace(" ", "")
    var number: String
        get() = binding.passportNumber.text.toString()
        set(value) = binding.passportNumber.setText(value)

    /**
     * Removes the mask hyphen, so "123-456" becomes "123456".
     */
    val formattedSubdivisionText: String get() = binding.subdivisionCode.text.toString().replace("-", "")
    var subdivisionText: String
        get() = binding.subdivisionCode.text.toString()
        set(value) = binding.subdivisionCode.setText(value)


    var addressTextChangeListener: ((query: String) -> Unit)? = null
    var addressClickListener: ((address: Address) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_oneclick_passport, this)

        // Thrown when a view expected in the inflated layout is absent
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val deliveryAddress = UiUtils.findChildView(R.id.deliveryAddressEditText, this) as UiFormEditText?
            ?: throw missingView(R.id.deliveryAddressEditText)
        val passportDate = UiUtils.findChildView(R.id.passportDateEditText, this) as UiFormEditText?
            ?: throw missingView(R.id.passportDateEditText)
        // The header is only checked for presence and is not passed into the holder.
        if ((UiUtils.findChildView(R.id.passport_date_header, this) as TextView?) == null) {
            throw missingView(R.id.passport_date_header)
        }
        val passportNumber = UiUtils.findChildView(R.id.passportEditText, this) as UiFormEditText?
            ?: throw missingView(R.id.passportEditText)
        val passportIssuer = UiUtils.findChildView(R.id.passportIssuerEditText, this) as UiFormEditText?
            ?: throw missingView(R.id.passportIssuerEditText)
        val subdivisionCode = UiUtils.findChildView(R.id.subdivisionCodeEditText, this) as UiFormEditText?
            ?: throw missingView(R.id.subdivisionCodeEditText)
        binding = OneClickFormHolder(
            this,
            deliveryAddress,
            passportDate,
            passportNumber,
            passportIssuer,
            subdivisionCode,
            2
        )

        addressSuggestHelper = SuggestAdapter(
            context,
            PassportAddressListener(this),
            PassportAddressListener(this)
        )
        orientation = LinearLayout.VERTICAL

        // Each mask uses bracketed digit groups with literal separators: three-three digits for
        // the code, two-two-six for the number and two-two-four for the date.
        ComposeUtils.applyInputMask(binding.subdivisionCode, "[000]-[000]")
        ComposeUtils.applyInputMask(binding.passportNumber, "[00] [00] [000000]")
        ComposeUtils.applyInputMask(binding.passportDate, "[00].[00].[0000]")

        // setRawInputType changes only the content type integer and leaves the field's other input
        // state unchanged.
        binding.passportIssuer.apply {
            setRawInputType(InputType.TYPE_CLASS_TEXT)
        }
        binding.deliveryAddress.apply {
            setRawInputType(InputType.TYPE_CLASS_TEXT)
        }
        registrationAddressWatcher = AutocompleteWatcher.createHolder(binding.deliveryAddress).apply {
            // The clear-button handler does nothing. Suggestions come from addressSuggestHelper,
            // so it must be created before this block runs.
            clearBtnHandler = Runnable {}
            mapper = AppMessageMapper()
            suggestAdapter = this@OneClickPassportView.addressSuggestHelper
            dropdownBgDrawable =
                resources.getDrawable(uikit.R.drawable.bg_rectangle_white, null)
        }.build()
    }
}
