/*
 * Builds the contact entity for an agreement-change request that the current user is to confirm.
 * It loads the request and the contact list concurrently in the given scope. It then checks that
 * the current user is a participant who did not start the request, and maps both client infos and
 * the verification details through the repository.
 */
package app.domain.usecase

import androidx.compose.foundation.lazy.layout.z0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.telvoro.cytelix.domain.entity.AgreementRequestContactEntity

class AgreementRequestMapperLambda(
    private val kind: Int,
    private val owner: AgreementRepository,
) : suspend (CoroutineScope) -> AgreementRequestContactEntity {
    override suspend fun invoke(scope: CoroutineScope): AgreementRequestContactEntity {
        // This load starts before anything is awaited, so it runs alongside the contacts load; an
        // exception from it is not caught and escapes from await.
        val reqDeferred = scope.async(block = z0_2(owner, kind, null, 2))
        val contactsDeferred = scope.async(block = BackgroundLoadLambda(0, owner))
        val request = reqDeferred.await()
        // If the contacts load throws, or returns something that is not a List so the cast fails,
        // the entity is still built with an empty contact list.
        val contacts = try {
            contactsDeferred.await() as List<Any?>
        } catch (e: Throwable) {
            emptyList<Any?>()
        }
        val protectedInfo = request.protectedClientInfo
        val defenderInfo = request.defenderClientInfo
        // For example, when the current user is the protected client and someone else initiated
        // the request, this is true and is passed to the entity as its confirming flag.
        val protectedConfirms = protectedInfo.isCurrentUser && !protectedInfo.isRequestInitiator
        val defenderConfirms = defenderInfo.isCurrentUser && !defenderInfo.isRequestInitiator
        // Only a participant who did not initiate the request may confirm it
        if (!protectedConfirms && !defenderConfirms) {
            // error throws IllegalStateException, so no entity is returned.
            error("The requester initiator is trying to confirm an agreement change")
        }
        val verification = request.operationVerificationDetails
        // This is nullable, and when it is absent the entity receives null for these details.
        val limits = request.agreementOperationVerificationDetails
        val types = request.operationVerificationDetails.amountLimits
        // Limits with no operation type are dropped and repeats collapse, so [A, null, A] gives
        // {A}.
        val operationTypes = types.mapNotNull { it.operationType }.toSet()
        return AgreementRequestContactEntity(
            request.id,
            owner.toClientInfo(protectedInfo, contacts),
            owner.toClientInfo(defenderInfo, contacts),
            protectedConfirms,
            owner.toVerificationDetails(verification),
            limits?.let { owner.toVerificationDetails(it) },
            operationTypes,
        )
    }
}
