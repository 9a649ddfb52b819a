package ru.telvoro.talsara.infrastructure.noteprovider

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import ru.telvoro.talsara.presentation.model.FormFieldValueModel

/**
 * Accepts only text values, unlike InputValidator, which takes any FormFieldValueModel.
 */
@Stable
interface NoteBasedOnInputProvider {

    /**
     * @return значение из строковых ресурсов — сообщение для вывода либо null
     */
    @StringRes
    fun provideNote(value: FormFieldValueModel.Text): Int?
}
