/*
 * Identifies form fields, each paired with a camelCase string value.
 */
package ru.telvoro.lansaria.domain.entity

enum class FormFieldId (val value: String) {
    LAST_NAME("lastName"),
    FIRST_NAME("firstName"),
    MIDDLE_NAME("middleName"),
    DATE_OF_BIRTH("dateOfBirth"),
    PLACE_OF_BIRTH("placeOfBirth"),
    COUNTRY_OF_BIRTH("countryOfBirth"),
    EMAIL("email"),
    LEGAL_ADDRESS("legalAddress"),
    CURRENT_ADDRESS("currentAddress"),
    INN("inn"),
    SNILS("snils"),
    POST_ADDRESS("postAddress"),
    PASSPORT("passport"),
    /**
     * The passport detail entries drop the passport prefix: PASSPORT_ISSUE_DATE holds
     * "issuedDate", not "passportIssueDate".
     */
    PASSPORT_ISSUE_DATE("issuedDate"),
    PASSPORT_ISSUED_BY("issuedBy"),
    PASSPORT_ISSUED_BY_CODE("issuedByCode"),
}
