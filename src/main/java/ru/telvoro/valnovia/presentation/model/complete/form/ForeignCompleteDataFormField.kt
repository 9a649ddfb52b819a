/*
 * Pairs each field of the foreign complete-data form with a fixed string id, held as a literal
 * constant.
 */
package ru.telvoro.valnovia.presentation.model.complete.form

/**
 * Renaming an entry leaves its id unchanged, and each id string differs from every other entry's.
 */
internal enum class ForeignCompleteDataFormField(val id: String) {
    DOC_NUMBER(id = "fidDocNumber"),
    DOC_TYPE(id = "fidDocType"),
    SURNAME(id = "fidDocSurnameClient"),
    NAME(id = "fidDocNameClient"),
    PATRONYMIC(id = "fidDocPatronymicClient"),
    EXPIRATION_DATE(id = "fidDocExpirationDate"),
    COUNTRY(id = "forCountry"),
    STREET(id = "forStreet"),
    HOUSE(id = "forHouse"),
    BLOCK(id = "forBlock"),
    FLAT(id = "forFlat"),
    STAY_COUNTRY(id = "stayCountry"),
    COUNTRY_OF_TAX_RESIDENCE(id = "countryOfBelriRio"),
    CURRENT_ADDRESS(id = "currentAddress"),
    DOC_IS_ENDLESS(id = "fidDocIsEndLess");
}
