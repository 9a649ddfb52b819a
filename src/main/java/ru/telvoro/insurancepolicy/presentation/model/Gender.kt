/*
 * Defines two gender values, MALE and FEMALE, with no other data.
 */
package ru.telvoro.insurancepolicy.presentation.model

enum class Gender {
    MALE,
    FEMALE
}
