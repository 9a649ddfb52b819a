/*
 * Enum with two title style constants, visible only inside this module.
 */
package ru.telvoro.businessmodel.feedback

internal enum class FeedbackTitleStyle{
    DEFAULT, LARGE
}
