package ru.telvoro.rmobile.utils.validator

/**
 * Holder of the validation form's listener type. Nothing in the tree calls the listener yet, so
 * it declares no members.
 */
class ValidationForm {
    interface Listener
}
