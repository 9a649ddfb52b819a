package ru.telvoro.businessmodel.inputform.formmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class FormModel : Parcelable {

    /**
     * Значение поля.
     */
    abstract val value: Any?

    /**
     * Тип контрола.
     */
    abstract val type: ModelType

    /**
     * Построитель копий FormModel. Возвращает новую копию с измененным value.
     */
    fun copyWithNewValue(value: Any): FormModel {
        // The when must cover every subclass of this sealed hierarchy, so a new subclass will not
        // compile until a branch is added. The cast must match the subclass: CheckBox takes a
        // Boolean and the rest take a String, and any other type throws ClassCastException.
        // Because the parameter is non-null, this cannot reset a value to null. All other fields
        // are carried over by copy.
        return when (this) {
            is CheckBox -> this.copy(value = value as Boolean?)
            is InputModel.Input -> this.copy(value = value as String?)
            is InputModel.Search -> this.copy(value = value as String?)
            is Selector -> this.copy(value = value as String?)
            is Chips -> this.copy(value = value as String?)
            is InputModel.CustomSearch -> this.copy(value = value as String?)
        }
    }

    /**
     * Контрол, принимающий значение типа [String?].
     *
     * @property keyboardType тип клавиатуры у поля ввода
     * @property mask шаблон маски у поля ввода значений
     * @property suggestedValues список подсказок для автодополнения поля ввода
     * @property ignoreSpaces игнорировать пробелы при вызове валидации
     */
    sealed class InputModel : FormModel() {

        abstract override val value: String?
        abstract val keyboardType: KeyboardType
        abstract val mask: InputMask?
        abstract val suggestedValues: List<String>?
        abstract val ignoreSpaces: Boolean

        /**
         * Текст, который пользователь может изменить вручную.
         */
        @Serializable
        @Parcelize
        data class Input(
            override val value: String? = null,
            override val keyboardType: KeyboardType,
            override val mask: InputMask? = null,
            override val suggestedValues: List<String>? = null,
            override val type: ModelType,
            override val ignoreSpaces: Boolean = false
        ) : InputModel()

        /**
         * Текст, который вводит пользователь и получает список подсказок с сервера в зависимости от введенного текста.
         *
         * @property searchParams параметры настройки для поиска
         */
        @Serializable
        @Parcelize
        data class Search(
            override val value: String?,
            override val keyboardType: KeyboardType,
            override val mask: InputMask?,
            override val suggestedValues: List<String>? = null,
            override val type: ModelType,
            val searchParams: SearchParams,
            override val ignoreSpaces: Boolean = false
        ) : InputModel() {
            @Serializable
            @Parcelize
            data class SearchParams(
                val searchUrl: String,
                val minCharCountForSearch: Int? = null
            ) : Parcelable
        }

        /**
         * Текст, который вводит пользователь и получает список подсказок в зависимости от введенного текста.
         */
        @Serializable
        @Parcelize
        data class CustomSearch(
            override val value: String? = null,
            override val keyboardType: KeyboardType,
            override val mask: InputMask? = null,
            override val ignoreSpaces: Boolean = false
        ) : InputModel() {

            /**
             * Fixed by a getter rather than a constructor parameter, so copy cannot change it, and
             * it is neither serialized nor parcelled.
             */
            override val suggestedValues: List<String>?
                get() = null

            /**
             * CustomSearch always reports CUSTOM_SEARCH, unlike the other models, which take their
             * type from the constructor.
             */
            override val type: ModelType
                get() = ModelType.CUSTOM_SEARCH
        }
    }

    /**
     * Селектор, куда пользователь может выбрать одно из предложенных значений.
     *
     * @property items список элементов для выбора
     */
    @Serializable
    @Parcelize
    data class Selector(
        val items: List<SelectorItem>,
        override val value: String? = null,
        override val type: ModelType
    ) : FormModel() {

        /**
         * SelectorItem is a plain class, so Selector equality compares items by reference, not by
         * title and value.
         */
        @Serializable
        @Parcelize
        class SelectorItem(
            val title: String,
            val value: String
        ) : Parcelable
    }

    /**
     * Флажок, принимающий значение типа [Boolean?].
     *
     * @property negativeTitle значение, когда состояние не выбрано
     * @property positiveTitle значение, когда состояние выбрано
     */
    @Serializable
    @Parcelize
    data class CheckBox(
        val negativeTitle: String,
        val positiveTitle: String,
        override val value: Boolean?,
        override val type: ModelType
    ) : FormModel()

    /**
     * Набор чипов для выбора.
     *
     * @property items список значений чипсов
     */
    @Serializable
    @Parcelize
    data class Chips(
        val items: List<ChipsItem>,
        override val value: String? = null,
        override val type: ModelType
    ) : FormModel() {

        /**
         * ChipsItem is also a plain class, so Chips equality compares items by reference.
         */
        @Serializable
        @Parcelize
        class ChipsItem(
            val title: String
        ) : Parcelable
    }
}
