/*
 * Names one success outcome and two forbidden ones, one of them over required fields.
 */
package ru.telvoro.dalberel.domain.entity

enum class Status {
    SUCCESS,
    FORBIDDEN,
    FORBIDDEN_DUE_REQUIRED_FIELDS
}
