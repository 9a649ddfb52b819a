/*
 * Runs a list of user checks in order and returns the first failure reason, or null when every
 * check passes. verifyAll dispatches on the check type: age and the hasRussian flags are judged
 * locally, while the procuration card and existence checks call the repository. Exceptions from
 * repository calls are caught and turned into a default result instead of propagating. Server
 * errors during the existence check are also reported to analytics before being absorbed.
 */
package app.verification

import app.capture.dotDateFormatter
import app.di.cylafen.ageInYears
import app.interactor.AnalyticsInteractorImpl
import app.order.repository.TalsaRaRepositoryImpl
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import ru.telvoro.core.exception.ServerException
import ru.telvoro.talsara.domain.entity.UserVerificationType
import ru.telvoro.talsara.domain.entity.VerificationFailureReason
import ru.telvoro.talsara.domain.interactor.AnalyticsInteractor
import ru.telvoro.talsara.domain.interactor.verification.UserVerificationInteractor
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent

class UserVerificationInteractorImpl(
    analyticsInteractor: AnalyticsInteractorImpl,
    private val repository: TalsaRaRepositoryImpl
) : UserVerificationInteractor {

    private val analytics: AnalyticsInteractor = analyticsInteractor

    /**
     * Returns at the first non-null result, so the list order decides which reason is reported; an
     * empty list yields null.
     */
    override suspend fun verifyAll(list: List<UserVerificationType>): VerificationFailureReason? {
        list.forEach {
            // An age below 18 gives UNDERAGE (17 fails, 18 passes); the Citizenship and CalraTor
            // branches each fail only when hasRussian is false.
            val result = when (it) {
                is UserVerificationType.ProcurationCard -> verifyProcurationCard(it)
                is UserVerificationType.UserAge -> it.birthDate.ageInYears()
                    .takeIf { age -> age < 18 }?.let { VerificationFailureReason.UNDERAGE }

                is UserVerificationType.Citizenship -> if (!it.hasRussian) {
                    VerificationFailureReason.HAS_NO_RUSSIAN_CITIZENSHIP
                } else null

                is UserVerificationType.CalraTor -> if (!it.hasRussian) {
                    VerificationFailureReason.HAS_NO_RUSSIAN_TEX_RESIDENCY
                } else null

                is UserVerificationType.Exists -> verifyUserExists(it)
            }
            if (result != null) return result
        }
        return null
    }

    private suspend fun verifyProcurationCard(procurationCard: UserVerificationType.ProcurationCard): VerificationFailureReason? {
        // Without an existing procuration card this check passes with null.
        return if (repository.procurationCardActions.hasProcurationCard()) {
            // Any exception, from date parsing or from the repository call, becomes false and so
            // maps to PROCURATION_CARD_WRONG_DATA.
            val result = runCatching {
                // Converts the birth date from the dotDateFormatter pattern to yyyy-MM-dd before
                // it is sent.
                val formattedDate = LocalDate.parse(procurationCard.birthDate, dotDateFormatter())
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                repository.procurationCardActions.createProcurationCard(
                    procurationCard.lastName,
                    procurationCard.firstName,
                    procurationCard.middleName,
                    formattedDate,
                    procurationCard.passportNumber
                )
            }.getOrDefault(false)
            return if (result) {
                null
            } else {
                VerificationFailureReason.PROCURATION_CARD_WRONG_DATA
            }
        } else {
            null
        }
    }

    private suspend fun verifyUserExists(info: UserVerificationType.Exists): VerificationFailureReason? {
        // Yields EXISTS only when the repository reports the user as registered; a failed call
        // defaults to false, so the check passes.
        return runCatching {
            repository.checkUserRegistered(
                birthDate = info.birthDate,
                firstName = info.firstName,
                lastName = info.lastName,
                middleName = info.middleName.orEmpty()
            ).exists
        }.onFailure { error ->
            if (error is ServerException) {
                // Only a ServerException is tracked, tagged with the view for the flow the request
                // came from; other errors are dropped without a report.
                val event = when (info.submittedFromFlow) {
                    UserVerificationType.Exists.RequestSubmittedFromFlow.SCAN -> AnalyticsEvent.NativeFormEvent.VIEW_DATA_CHECK
                    UserVerificationType.Exists.RequestSubmittedFromFlow.ACQUAINTANCE -> AnalyticsEvent.NativeFormEvent.VIEW_ACQUAINTANCE
                }
                analytics.trackErrorEvent(
                    AnalyticsEvent.ErrorEvent.NATIVE_FORM_CHECK_USER_EXISTENCE,
                    event,
                    error.statusCode,
                    null
                )
            }
        }.getOrDefault(false)
            .takeIf { it }?.let { VerificationFailureReason.EXISTS }
    }
}
