/*
 * Field contract over RenmeBexState with focus handling, clearing, and setters for suggestions and
 * a date.
 */
package ru.telvoro.valnovia.presentation.viewmodel.renmebex

import androidx.compose.runtime.Stable
import java.util.ArrayList
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.valnovia.presentation.model.base.FormField
import ru.telvoro.valnovia.presentation.model.renmebex.RenmeBexState

/**
 * ViewModel для формы ввода ИНН
 */
@Stable
interface RenmeBexViewModel : FormField<RenmeBexState> {

    fun onFocusChanged()

    fun clear()

    /**
     * The focus listener is typed as a TextFieldValue.
     */
    fun setFocusListener(listener: TextFieldValue)

    /**
     * Expects a java.util.ArrayList specifically, not any List.
     */
    fun setSuggestions(suggestions: ArrayList<String>)

    fun setSelectedDate(date: Long)
}
