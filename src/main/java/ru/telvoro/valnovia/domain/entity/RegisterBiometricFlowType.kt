/*
 * Maps a string code to a biometric registration flow type.
 */
package ru.telvoro.valnovia.domain.entity

enum class RegisterBiometricFlowType(val code: String) {
    GO_TO_BRANCH("go_to_branch"),
    OTHER("other");

    companion object {

        /**
         * Null or unknown codes yield OTHER, so the result is never null.
         */
        fun get(value: String?) =
            values().firstOrNull { it.code == value } ?: OTHER
    }
}
