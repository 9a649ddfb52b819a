/*
 * A closed set of extra parcelable elements for the requisites input screen, each placed relative
 * to the form by its position. Because FormElement is sealed, a when over it can cover all three
 * subtypes without an else branch.
 */
package ru.telvoro.businessmodel.inputform.formelement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Дополнительные элементы экрана ввода реквизитов
 */
sealed class FormElement : Parcelable {

    /**
     * Позиция на экране, относительно формы ввода
     */
    abstract val position: FormElementPosition

    /**
     * Дисклеймер со ссылкой
     */
    @Parcelize
    data class Disclaimer(
        val text: String,
        val linkText: String,
        val urlPath: String,
        val title: String?,
        override val position: FormElementPosition
    ) : FormElement()

    /**
     * Текстовые подсказки
     */
    @Parcelize
    data class LinkedTips(
        val text: String,
        val link: Link? = null,
        val buttonText: String? = null,
        override val position: FormElementPosition
    ) : FormElement() {
        /**
         * An optional link attached to a tip; it is a plain Parcelable, not a FormElement, so it
         * carries no position.
         */
        @Parcelize
        data class Link(
            val linkText: String,
            val linkUrl: String
        ) : Parcelable
    }

    @Parcelize
    object QRPaymentButton : FormElement() {
        /**
         * Fixed at Top, since the singleton has no constructor to pass a position through.
         */
        override val position: FormElementPosition
            get() = FormElementPosition.Top
    }
}
