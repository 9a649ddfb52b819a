package ru.telvoro.pelbezo.presentation

import app.util2.ListFormatter

/**
 * Chips come as two separate sets, one for positive and one for negative feedback.
 */
interface FeedbackChipsProvider {
    fun getPositiveChips(): ListFormatter<*>
    fun getNegativeChips(): ListFormatter<*>
}
