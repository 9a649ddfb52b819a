/*
 * Immutable UI state of an expandable item: whether it is expanded, and its paragraphs as one
 * message.
 */
package ru.telvoro.gartero.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.broker.BriviNexMessage

@Immutable
data class RepositFAQModel(
    val isExpanded: Boolean,
    val paragraphs: BriviNexMessage
)
