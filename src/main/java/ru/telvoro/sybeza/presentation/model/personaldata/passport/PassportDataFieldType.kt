/*
 * Names the four passport fields that the model extensions switch on.
 */
package ru.telvoro.sybeza.presentation.model.personaldata.passport

enum class PassportDataFieldType {
    NUMBER,
    ISSUE_DATE,
    ISSUER_CODE,
    ISSUER,
}
