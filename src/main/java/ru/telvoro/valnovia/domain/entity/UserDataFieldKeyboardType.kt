/*
 * Maps field keyboard codes to enum values.
 */
package ru.telvoro.valnovia.domain.entity

enum class UserDataFieldKeyboardType(val code: String) {

    NUMBER("number"),
    TEXT("text");

    companion object {
        /**
         * Falls back to TEXT on a null or unknown code.
         */
        fun geyBy(code: String?): UserDataFieldKeyboardType {
            return entries.firstOrNull { it.code == code } ?: TEXT
        }
    }
}
