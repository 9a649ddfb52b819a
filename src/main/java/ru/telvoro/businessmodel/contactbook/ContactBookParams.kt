package ru.telvoro.businessmodel.contactbook

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Настраиваемые параметры фрагмента ContactBook
 *
 * @param backOnSelect возвращаться на предыдущий фрагмент при выборе контакта
 * @param hideTitle скрывать тайтл
 * @param selfNumberSelectionParams параметры, отвечающие за возможность появления и разблокировки выбора самого себя
 * @param contactStubParams параметры заглушки, в случае, если у пользователя нет контактов
 * @param shouldShowWarningIcon если true выделять номер телефона иконкой
 *
 * @property withPhoneRecognizeButton нужно ли использование распознавалки телефона
 */
@Parcelize
data class ContactBookParams(
    val hideTitle: Boolean = false,
    val inputHelperMessage: String? = null,
    val selfNumberSelectionParams: SelfNumberSelectionParams = SelfNumberSelectionParams(),
    val contactStubParams: ContactStubParams = ContactStubParams(),
    val foreignNumberParams: ForeignNumberParams = ForeignNumberParams(),
    val backOnSelect: Boolean = false,
    val shouldShowWarningIcon: Boolean = true,
    val withPhoneRecognizeButton: Boolean = true,
    val showNoContactsErrorWhileInSearch: Boolean = true
) : Parcelable {

    /**
     * Параметры заглушки, в случае, если у пользователя нет контактов
     *
     * @param titleRes строковый ресурс заголовка заглушки
     * @param iconRes ресурс иконки заглушки
     */
    @Parcelize
    data class ContactStubParams(
        @StringRes val titleRes: Int? = null,
        @DrawableRes val iconRes: Int? = null
    ) : Parcelable

    /**
     * Параметры, отвечающие за возможность появления и разблокировки выбора самого себя
     *
     * @param selfNumberTitleRes строковый ресурс для заголовка селфи номера.
     * @param canSelectSelfNumber появляется ли нулевая ячейка с номером самого себя
     * @param showSelfNumber нужно ли запрашивать номер телефона самого себя
     * @param selfNumberErrorMessage сообщение об ошибке при клике на "свой" номер телефона
     * (при отсутствии дополнительных настроек для доступности/недоступности)
     */
    @Parcelize
    data class SelfNumberSelectionParams(
        val canSelectSelfNumber: Boolean = false,
        val selfNumberErrorMessage: String? = null,
        val showSelfNumber: Boolean = false,
        @StringRes val selfNumberTitleRes: Int? = null
    ) : Parcelable

    /**
     * Параметры, отвечающие за возможность выбора иностранного номера телефона
     *
     * @param canSelectForeignNumber можно ли выбрать иностранный номер телефона
     * @param foreignNumberErrorMessage сообщение об ошибке при клике на "иностранный" номер телефона
     * (при отсутствии дополнительных настроек для доступности/недоступности)
     */
    @Parcelize
    data class ForeignNumberParams(
        val canSelectForeignNumber: Boolean = false,
        val foreignNumberErrorMessage: String? = null
    ) : Parcelable
}
