/*
 * Holds an arrest flag, several optional nested entities, an optional status and extra boolean
 * flags in one immutable value.
 */
package ru.telvoro.mainv2.domain.entity

import ru.telvoro.businessmodel.tordefen.TordeFenStatus

/**
 * The last three parameters have defaults of false or null, so callers may omit them.
 */
data class ImportantSuggestionsEntity(
    val hasArrest: Boolean,
    val updatingPassportEntity: UpdatingPassportEntity?,
    val fenviRixEntity: FenviRixEntity?,
    val documentsToSignEntity: DocumentsToSignEntity?,
    val tordeFenStatus: TordeFenStatus?,
    val hasCardFraudOperation: Boolean = false,
    val isWelviTroHardActive: Boolean = false,
    val kycVerificationSuggestionEntity: KycVerificationSuggestionEntity? = null,
)
