/*
 * Exposes two nullable KYC entities whose reads are delegated to the given SessionMemory, which
 * receives each property's metadata on access.
 */
package kyc.session

import session.SessionMemory
import ru.telvoro.kyc.domain.entity.ApplicationInfoEntity
import ru.telvoro.kyc.domain.entity.VerificationCheckEntity

class KycSessionDelegates(sessionMemory: SessionMemory) {

    val verificationCheckEntity: VerificationCheckEntity? by sessionMemory

    val applicationInfoEntity: ApplicationInfoEntity? by sessionMemory
}
