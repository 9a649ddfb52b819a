package ru.telvoro.lansaria.presentation.navigation

import ru.telvoro.lansaria.domain.entity.ChangedFieldsDataEntity
import ru.telvoro.lansaria.domain.entity.PersonDataEntity
import ru.telvoro.lansaria.presentation.model.FormFieldModel
import ru.telvoro.lansaria.presentation.ui.activity.LansaRiaActivity

/**
 * Интерфейс навигации для фичи безбумажной формы.
 */
interface Router {

    /**
     * Метод для связи навигации с активити.
     */
    fun bindActivity(ui: LansaRiaActivity)

    /**
     * Метод для открытия ссылки.
     */
    fun openUrl(link: String)

    /**
     * Метод для открытия редактора полей.
     * @param fields список полей данных.
     * @param isEditable флаг, указывающий, нужно ли открывать поля для редактирования.
     * @param changedData измененные пользователем данные.
     * @param isFirstOpen признак, определяющий, что введенные данные открываются первый раз.
     */
    fun openEditor(
        fields: List<PersonDataEntity>,
        isEditable: Boolean,
        changedData: ChangedFieldsDataEntity,
        isFirstOpen: Boolean
    )

    /**
     * Метод для открытия полноэкранной формы безбумажного процесса.
     */
    fun openFormWithData(fields: ArrayList<FormFieldModel>, data: List<PersonDataEntity>)

    /**
     * Метод для закрытия экрана
     */
    fun goBack()

    /**
     * Метод для отображения диалога с информацией или ошибкой.
     * @param text текст информационного или ошибочного сообщения.
     * @param isCancelable флаг, указывающий, будет ли диалоговое окно отклоняемым.
     */
    fun showDialog(text: String, isCancelable: Boolean)

    /**
     * Метод для завершения сессии фичи безбумажной формы.
     */
    fun finishFlow()

    /**
     * Метод для отображения шиммера загрузки на кнопке.
     * @param isVisible флаг отображения.
     */
    fun setProgressVisible(isVisible: Boolean)

    /**
     * Метод позволяет выбрать отображение экрана отклонения согласия на СОПД.
     * @param isVisible флаг отображения.
     */
    fun setRefusalVisible(isVisible: Boolean)
}
