/*
 * Sealed outcome of getting cancellation reasons, so a `when` over it must handle a reason list,
 * no reasons, or failure.
 */
package ru.telvoro.talsara.domain.entity

sealed interface CancelMeetingReasonsResultEntity {
    /**
     * Nothing here stops this list from being empty.
     */
    data class Reasons(val reasons: List<CancelMeetingReasonEntity>) : CancelMeetingReasonsResultEntity
    data object NoReasonsProvided : CancelMeetingReasonsResultEntity

    data object UnableFetchReasons : CancelMeetingReasonsResultEntity
}
