/*
 * Inflates one of two layouts as a vertical section of four masked form fields and converts
 * between their text and a PassportModel. Writing passportDataModel fills the fields and copies
 * the model's three error texts into this view. Assigning validationForm then registers the fields
 * and attaches validators that read those texts, so the model must be set before the form for
 * custom messages to take effect. Reading passportDataModel strips mask separators and converts
 * the issue date from dd.MM.yyyy to yyyy-MM-dd. The fields are looked up by id on every access
 * instead of being cached.
 */
package ru.telvoro.torretec.presentation.ui.customView

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import app.calculator3.TorreTecIds
import app.calculator3.TorreTecLayouts
import app.calculator3.TorreTecStrings
import datevalidators.ActionCallback
import app.ui.validation.RequiredFieldValidator
import inputmask.setMaskBuilder
import app.validation.LengthListValidator
import ru.telvoro.torretec.presentation.model.PassportModel
import ru.telvoro.ui.view.materialedittext.UiFormEditText
import ru.telvoro.ui.view.materialedittext.validator.UiValidationForm
import ru.telvoro.uiext.parseDateOrNull
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Custom представление секции "Паспорт" формы анкеты
 */
class TorreTecPassportView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    /** true, если для поля "Кем выдан" нужно действие клавиатуры "Готово" */
    withImeDone: Boolean = false,
    /** true, если используется разметка torretec_passport_linear_view вместо torretec_passport_view */
    useLinearLayout: Boolean = false,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Сообщение об ошибке, отображаемое для незаполненных полей паспорта */
    var emptyErrorText: String? = null
    /** Сообщение об ошибке, отображаемое при неверном значении серии и номера паспорта */
    var numberValidationErrorText: String? = null
    /** Сообщение об ошибке, отображаемое при неверном значении кода подразделения */
    var codeValidationErrorText: String? = null

    /** Формат отображение даты выдачи паспорта */
    private val displayDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    /** Формат даты выдачи паспорта в модели [PassportModel] */
    private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * The field getters call findViewById, so the masks and input settings can only be applied
     * after inflate has added the fields under this view.
     */
    init {
        inflate(context, if (useLinearLayout) TorreTecLayouts.torretec_passport_linear_view else TorreTecLayouts.torretec_passport_view, this@TorreTecPassportView)
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The mask yields seven characters such as 123-456, matching the length 7 accepted by the
        // validator attached below.
        subdivisionCodeEditText.setMaskBuilder("[000]-[000]")
        // The mask yields twelve characters with two spaces, e.g. 12 34 567890, matching the
        // length 12 checked by the validator below.
        passportEditText.setMaskBuilder("[00] [00] [000000]")
        passportDateEditText.setMaskBuilder("[00].[00].[0000]")
        passportIssuerEditText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        // Without the flag the issuer field keeps whatever IME action its layout defines.
        if (withImeDone) {
            passportIssuerEditText.setImeOptions(EditorInfo.IME_ACTION_DONE)
        }
    }

    /**
     * Validators are built when this is assigned, so the error texts are read once at that moment;
     * changing them afterwards does not reach validators already attached.
     */
    var validationForm: UiValidationForm? = null
        set(value) {
            field = value
            if (value != null) {
                value.addFields(
                    passportEditText,
                    passportDateEditText,
                    subdivisionCodeEditText,
                    passportIssuerEditText
                )

                // With a custom empty message, each field's own required flag is switched off and
                // replaced by a RequiredFieldValidator carrying that text. When the message is
                // null, the fields keep their existing required setting.
                emptyErrorText?.let {
                    passportEditText.isRequired = false
                    value.attachValidators(passportEditText, RequiredFieldValidator(it))
                    passportDateEditText.isRequired = false
                    value.attachValidators(passportDateEditText, RequiredFieldValidator(it))
                    subdivisionCodeEditText.isRequired = false
                    value.attachValidators(subdivisionCodeEditText, RequiredFieldValidator(it))
                    passportIssuerEditText.isRequired = false
                    value.attachValidators(passportIssuerEditText, RequiredFieldValidator(it))
                }

                // The date validator always uses the fixed resource message; none of the three
                // configurable texts affect it.
                value.attachValidators(
                    passportDateEditText,
                    ActionCallback(this.context, 3, resources.getString(TorreTecStrings.torretec_passport_date_incorrect_error))
                )

                // Falls back to the resource message when no code error text was supplied.
                value.attachValidators(
                    subdivisionCodeEditText,
                    LengthListValidator(codeValidationErrorText ?: resources.getString(TorreTecStrings.torretec_subdivision_code_validation_error), intArrayOf(7), 1)
                )

                value.attachValidators(
                    passportEditText,
                    LengthListValidator(numberValidationErrorText ?: resources.getString(TorreTecStrings.torretec_passport_number_error), intArrayOf(12), 1)
                )
            }
        }

    /** Номер паспорта */
    private val number: String
        get() = passportEditText.text.toString()

    private fun setNumber(value: String) {
        passportEditText.setText(value)
    }

    /** Кем выдан паспорт */
    private val issuer: String
        get() = passportIssuerEditText.text.toString()

    private fun setIssuer(value: String) {
        passportIssuerEditText.setText(value)
    }

    /**
     * Данные паспорта.
     * Дата выдачи в модели хранится в формате [isoDateFormat], в поле отображается в формате [displayDateFormat].
     */
    var passportDataModel: PassportModel?
        get() = PassportModel(
            passportNumber = getFormattedNumber(),
            passportIssuePlace = getFormattedIssuedText(),
            passportIssueDate = passportDateEditText.text.toString().parseDateOrNull(displayDateFormat)?.let { isoDateFormat.format(it) },
            passportIssueCode = getFormattedSubdivisionText()
        )
        set(value) {
            // A null model leaves the fields untouched but still resets all three error texts to
            // null.
            value?.let(::setPassportData)
            emptyErrorText = value?.emptyErrorText
            numberValidationErrorText = value?.numberValidationErrorText
            codeValidationErrorText = value?.codeValidationErrorText
        }

    /**
     * Дата выдачи паспорта.
     * Значение в формате [displayDateFormat] отображается как есть, в формате [isoDateFormat] преобразуется
     * в [displayDateFormat], иначе поле очищается.
     */
    private fun setIssueDate(rawDate: String) {
        // Example: 05.03.2020 is shown as is, 2020-03-05 becomes 05.03.2020, and text matching
        // neither format clears the field.
        passportDateEditText.setText(
            if (rawDate.parseDateOrNull(displayDateFormat) != null) {
                rawDate
            } else {
                rawDate.parseDateOrNull(isoDateFormat)?.let { displayDateFormat.format(it) } ?: ""
            }
        )
    }

    /**
     * The declared non-null type means a layout without this id fails at the first access.
     */
    private val passportEditText: UiFormEditText get() = findViewById<UiFormEditText>(TorreTecIds.passportEditText)
    private val passportDateEditText: UiFormEditText get() = findViewById<UiFormEditText>(TorreTecIds.passportDateEditText)
    private val subdivisionCodeEditText: UiFormEditText get() = findViewById<UiFormEditText>(TorreTecIds.subdivisionCodeEditText)
    private val passportIssuerEditText: UiFormEditText get() = findViewById<UiFormEditText>(TorreTecIds.passportIssuerEditText)
    private fun setSubdivisionText(value: String) {
        subdivisionCodeEditText.setText(value)
    }

    /*
     * Из серии и номера паспорта удаляются пробелы, из кода подразделения — дефисы.
     * У значения "Кем выдан" обрезаются пробелы по краям.
     */

    private fun getFormattedIssuedText(): String = passportIssuerEditText.text.toString().trim()

    /**
     * Example: 12 34 567890 is returned as 1234567890.
     */
    private fun getFormattedNumber(): String = passportEditText.text.toString().replace(" ", "")

    /**
     * Example: 123-456 is returned as 123456.
     */
    private fun getFormattedSubdivisionText(): String = subdivisionCodeEditText.text.toString().replace("-", "")

    private val subdivisionText: String
        get() = subdivisionCodeEditText.text.toString()


    private fun setPassportData(passportDataModel: PassportModel) {
        setNumber(passportDataModel.passportNumber ?: "")
        // A null date leaves the date field unchanged, while null number, code and issuer clear
        // their fields to an empty string.
        passportDataModel.passportIssueDate?.let { setIssueDate(it) }
        setSubdivisionText(passportDataModel.passportIssueCode ?: "")
        setIssuer(passportDataModel.passportIssuePlace ?: "")
    }
}
