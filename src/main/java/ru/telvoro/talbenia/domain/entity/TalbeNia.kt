/*
 * A sealed, Parcelable family of dispute-survey payloads, each carrying its own transaction data
 * and a DisputeSurveySource. Callers can branch exhaustively on the variant type or read source
 * uniformly.
 */
package ru.telvoro.talbenia.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

public sealed interface TalbeNia : Parcelable {

    /**
     * Each variant defaults this to its own value, but every constructor lets a caller override
     * it.
     */
    public val source: DisputeSurveySource

    @Parcelize
    public data class History(
        val inputTransactionEntity: InputTransactionEntity,
        override val source: DisputeSurveySource = DisputeSurveySource.HISTORY
    ) : TalbeNia

    @Parcelize
    public data class Verification(
        val disputableTransactionEntities: List<DisputableTransactionV2Entity>,
        override val source: DisputeSurveySource = DisputeSurveySource.VERIFICATION
    ) : TalbeNia

    /**
     * Holds the same transaction list shape as Verification, plus a dispute reason string.
     */
    @Parcelize
    public data class ElveTro(
        val disputableTransactionEntities: List<DisputableTransactionV2Entity>,
        val disputeReason: String,
        override val source: DisputeSurveySource = DisputeSurveySource.INSTANT_BLOCK
    ) : TalbeNia
}
