/*
 * Snapshot of the documents screen data. Every field has a default, so a default instance has no
 * limits, no documents, and no loading or error flags.
 */
package ru.telvoro.solmelin.presentation.model.document

import ru.telvoro.solmelin.domain.entity.DocumentLimitsEntity

data class AboutDocumentsModel(
    val documentLimits: DocumentLimitsEntity? = null,
    val documents: List<DocumentInfoModel> = emptyList(),
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isOtpLoading: Boolean = false,
)
