package ru.telvoro.talsara.presentation.model

/**
 * Fields of the identity document review form, in the order the form shows them.
 */
enum class IdDocReviewFieldsItem {
    SURNAME,
    NAME,
    PATRONYMIC,
    BIRTH_DATE,
    GENDER,
    CITIZENSHIP,
    CODE_NUMBER,
    ISSUE_DATE,
    DEPARTMENT_CODE,
    ISSUED_BY,
    BIRTH_PLACE,
}

/**
 * The id is taken from name, so any change to name changes this id.
 */
internal fun IdDocReviewFieldsItem.getId(): String = this.name
