/*
 * Email input field built on UiFormEditText: the init block sets the email input type, attaches a
 * regex validator whose pattern and error message both come from string resources, and turns on
 * autoValidate.
 */
package ru.telvoro.ui.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.MotionEvent
import ru.telvoro.ui.view.materialedittext.UiFormEditText
import app.resource.ids.StringIds
import app.ui.validation.RegexValidator

@Deprecated(message = "Используем дизайн-систему")
class EmailEditText : UiFormEditText {

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    init {
        inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

        // The validator is added once per instance during construction, before any text has been
        // entered.
        addValidator(
            RegexValidator(
                context.getString(StringIds.ui_email_format_error),
                context.getString(StringIds.ui_regexp_email),
                1
            )
        )
        autoValidate = true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
            }
        }
        return super.onTouchEvent(event)
    }
}
