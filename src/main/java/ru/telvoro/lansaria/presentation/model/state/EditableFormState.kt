package ru.telvoro.lansaria.presentation.model.state

import androidx.compose.runtime.Immutable
import app.collections.ImmutableList
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.lansaria.presentation.model.FormEditorStateModel
import ru.telvoro.lansaria.presentation.model.FormFieldContentModel

/**
 * Состояние редактируемой формы.
 *
 * @property fields UI-модели полей формы
 * @property fieldEditorState Состояние редактора полей.
 * @property isSaveBtnLoaderActive Флаг отображения индикатора загрузки во время сохранения данных формы.
 * @property isFieldEditorDisplayed Флаг отображения редактора полей.
 */
@Immutable
data class EditableFormState(
    val fields: ImmutableList<FormFieldContentModel>,
    val fieldEditorState: FormEditorStateModel,
    val isSaveBtnLoaderActive: Boolean,
    val isFieldEditorDisplayed: Boolean,
) : CoreViewState
