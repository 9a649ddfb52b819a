/*
 * Enumerates three input kinds: birth date, full name and passport.
 */
package ru.telvoro.belbevik.presentation.model

enum class InputType {
    BIRTH_DATE, FULL_NAME, PASSPORT
}
