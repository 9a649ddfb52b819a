/*
 * Lists four suggestion states: two missing prerequisites, templates, or absent.
 */
package ru.telvoro.transfersv2.domain.entity

enum class SuggestionsStateEntity {
    MISSING_PHONE_PERMISSION,
    MISSING_SBP_SETTING,
    TEMPLATES,
    ABSENT
}
