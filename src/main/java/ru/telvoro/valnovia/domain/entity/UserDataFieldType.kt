/*
 * Maps string codes to the kinds of user data form field.
 */
package ru.telvoro.valnovia.domain.entity

enum class UserDataFieldType(val code: String) {
    INPUT("input"),
    PICKER("picker"),
    INN("inn"),
    DROP_DOWN("dropdown_list"),
    DOCUMENT_PICKER("document_picker");

    companion object {
        /**
         * A null or unknown code yields INPUT, never null.
         */
        fun getBy(code: String?): UserDataFieldType {
            return entries.firstOrNull { it.code == code } ?: INPUT
        }
    }
}
