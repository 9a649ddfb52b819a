/*
 * Builds a vertical block around one inflated form edit text for the address where the client
 * lives, and connects address autocomplete to it. The first init inflates the layout and wraps the
 * edit text in a binding. The property initializers then create a suggestion adapter and three
 * validators. The second init must run after them: it hands that adapter to an autocomplete holder
 * and keeps the resulting watcher. The actualAddress property reads and writes the edit text,
 * detaching that watcher around writes, and the three function properties default to null and are
 * only stored here.
 */
package ru.telvoro.rmobile.view.oneclick

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import ui.autocomplete.AutocompleteWatcher
import bindings.MultiTypeBinding
import callbacks.AutocompleteCallback
import app.resources11.DrawableResources
import app.forms.ui2.AppMessageMapper
import app.legacy.IdRes
import app.legacy.LayoutRes
import app.legacy.StringResources
import app.oneclick2.ActualAddressListener
import app.oneclick2.ActualAddressSupplier
import ru.telvoro.rmobile.pojo.obj.oneclick.Address
import ru.telvoro.ui.view.materialedittext.UiFormEditText
import suggest.ui.SuggestAdapter
import app.validation.fields.NameValidator
import app.validation.fields.PhoneAddressValidator
import app.ui.binding7.UiUtils

/**
 * Блок с адресом, по которому клиент проживает
 */
public class OneClickActualAddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: MultiTypeBinding

    init {
        LayoutInflater.from(context).inflate(LayoutRes.view_oneclick_actual_address, this)
        val editTextId = IdRes.deliveryAddressEditText
        // When no view has this ID, this throws with its resource name; a view of another class
        // with this ID fails the cast with ClassCastException instead.
        val editText = UiUtils.findChildView(editTextId, this) as UiFormEditText?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(editTextId))
        binding = MultiTypeBinding(this, editText, 3)
    }

    /** Функция возвращающая выбранный адрес */
    public var suggestedAddressProvider: (() -> Address?)? = null

    /** Слушатель изменения текст */
    public var addressTextChangeListener: ((String) -> Unit)? = null

    /** Слушатель клика по адресу в выпадающем списке с подсказками */
    public var addressClickListener: ((Address) -> Unit)? = null


    /**
     * The setter removes the watcher before setText and adds it back after, so a value assigned
     * here does not reach the autocomplete watcher as if the user had typed it.
     */
    public var actualAddress: String
        get() = (binding.deliveryAddressEditText as UiFormEditText).text.toString()
        set(value) {
            (binding.deliveryAddressEditText as UiFormEditText).removeTextChangedListener(textWatcher)
            (binding.deliveryAddressEditText as UiFormEditText).setText(value)
            (binding.deliveryAddressEditText as UiFormEditText).addTextChangedListener(textWatcher)
        }

    /**
     * This is created after the first init and before the second one, which passes it to the
     * autocomplete holder; the two listener arguments are separate instances, each holding this
     * view.
     */
    private val addressSuggestionHelper = SuggestAdapter(
        context,
        ActualAddressListener(this),
        ActualAddressListener(this)
    )

    private val requiredFieldValidator = NameValidator(
        resources.getString(StringResources.one_click_address_validation_error),
        ActualAddressListener(this)
    )

    /** Валидатор дома */
    private val houseNumberValidator: PhoneAddressValidator = PhoneAddressValidator(
        resources.getString(StringResources.one_click_address_house_validation_error),
        ActualAddressSupplier(this, 0),
        1
    )

    /** Валидатор улицы (предупреждение) */
    private val streetWarningValidator: PhoneAddressValidator = PhoneAddressValidator(
        resources.getString(StringResources.one_click_address_street_validation_warning),
        ActualAddressSupplier(this, 1),
        2
    )

    private val textWatcher: AutocompleteWatcher

    /**
     * Kotlin runs this block after every property initializer above it, so addressSuggestionHelper
     * already exists when it is assigned to the holder.
     */
    init {
        orientation = VERTICAL
        val view = binding.deliveryAddressEditText as UiFormEditText
        // setRawInputType changes only the content type, without replacing the field's other state
        // the way setInputType does.
        view.setRawInputType(InputType.TYPE_CLASS_TEXT)
        // The value of let is its last expression, so textWatcher receives what
        // createAutocompletePopup returns, not the holder it was called on.
        textWatcher = AutocompleteWatcher.createHolder(view).let {
            it.addressErrorMapper = AppMessageMapper(0)
            it.autocompleteCallback = AutocompleteCallback()
            it.autocompleteAdapter = addressSuggestionHelper
            it.backgroundDrawable =
                ResourcesCompat.getDrawable(resources, DrawableResources.bg_rectangle_white, null)

            it.createAutocompletePopup()
        }
    }


}
