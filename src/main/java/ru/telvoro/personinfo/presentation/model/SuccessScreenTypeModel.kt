/*
 * Names the three email success screen variants: verifying, changing or adding an email.
 */
package ru.telvoro.personinfo.presentation.model

/**
 * Тип экрана успеха
 */
enum class SuccessScreenTypeModel {
    VERIFY_EMAIL,
    CHANGE_EMAIL,
    ADD_EMAIL
}
