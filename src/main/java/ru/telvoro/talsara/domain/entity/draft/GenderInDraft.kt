/*
 * Maps each gender to the string value stored in a draft.
 */
package ru.telvoro.talsara.domain.entity.draft

enum class GenderInDraft(val value: String) {
    MALE("Male"),
    FEMALE("Female");
}
