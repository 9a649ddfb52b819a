package ru.telvoro.lansaria.presentation.navigation

import android.os.Parcelable

import ru.telvoro.lansaria.domain.entity.ChangedFieldsDataEntity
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
     * @param bankCards данные банковских карт.
     * @param formIsChanged признак того, что пользователь изменил данные.
     * @param changesField измененные пользователем данные.
     * @param userRegion признак региона пользователя.
     */
    fun openEditor(
        bankCards: List<Parcelable>,
        formIsChanged: Boolean,
        changesField: ChangedFieldsDataEntity?,
        userRegion: Boolean
    )

    /**
     * Метод для открытия полноэкранной формы безбумажного процесса.
     */
    fun openFormWithData(fields: ArrayList<out Parcelable>, data: List<Parcelable>)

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
