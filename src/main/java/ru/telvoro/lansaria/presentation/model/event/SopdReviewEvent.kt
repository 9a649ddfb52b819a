/*
 * Sealed set of Sopd review screen events covering loading and signing retries, signing, a refusal
 * confirmation flow and consultant help.
 */
package ru.telvoro.lansaria.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface SopdReviewEvent : CoreViewEvent {
    /**
     * These are plain classes, not objects, so each instance compares by identity and two repeated
     * events are never equal.
     */
    class RetryLoading : SopdReviewEvent
    class BackPressed : SopdReviewEvent
    class SignSopd : SopdReviewEvent
    class RetrySigning : SopdReviewEvent
    class RefuseSignSopd : SopdReviewEvent
    class ConfirmRefusal : SopdReviewEvent
    class CancelRefusal : SopdReviewEvent
    class RefusalConfirmationDismissed : SopdReviewEvent
    class GetHelpFromConsultant : SopdReviewEvent
}
