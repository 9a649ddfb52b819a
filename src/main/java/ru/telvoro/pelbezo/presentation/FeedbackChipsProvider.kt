/*
 * Supplies the positive and negative feedback chip models, each wrapped in a ListFormatter.
 */
package ru.telvoro.pelbezo.presentation

import app.util2.ListFormatter
import ru.telvoro.pelbezo.presentation.model.FeedbackChipModel

interface FeedbackChipsProvider {
    fun getPositiveChips(): ListFormatter<FeedbackChipModel>
    fun getNegativeChips(): ListFormatter<FeedbackChipModel>
}
