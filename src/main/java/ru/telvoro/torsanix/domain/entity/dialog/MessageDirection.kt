/*
 * Marks which way a message went between client and bank.
 */
package ru.telvoro.torsanix.domain.entity.dialog

enum class MessageDirection {
    CLIENT_TO_BANK,
    BANK_TO_CLIENT;

    companion object {
        /**
         * Matches the constant name exactly and case-sensitively, so any other string, such as
         * "client_to_bank", yields BANK_TO_CLIENT.
         */
        fun fromString(value: String): MessageDirection {
            return values().firstOrNull { it.name == value } ?: BANK_TO_CLIENT
        }
    }
}
