/*
 * Lists four colour variants as plain constants, with no attached values or behaviour.
 */
package ru.telvoro.businessmodel.feedback

enum class FeedbackColorsType {
    LIGHT_DARK, PREMIUM, TRANSPARENT, TERTIARY
}
