/*
 * Lists the biometric status flows, each tied to the string code it is identified by; this enum
 * has no lookup from a code back to a constant.
 */
package ru.telvoro.valnovia.domain.entity

enum class BiometricStatusFlowType(val code: String) {
    POST_PROCESSING("post_processing"),
    BANK_REFUSAL("bank_refusal"),
    REG_SUCCESS("reg_success"),
    CREATE_PASS("create_pass"),
    TO_BRANCH("go_to_branch")
}
