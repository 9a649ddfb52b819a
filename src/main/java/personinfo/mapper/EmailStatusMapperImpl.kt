/*
 * Turns a user's email, its verification status and the screen's entry point into one
 * EmailStatusType. The branches are checked top to bottom and the first match wins.
 */
package personinfo.mapper

import ru.telvoro.businessmodel.personinfo.EmailStatusType
import ru.telvoro.businessmodel.personinfo.UserDetailsEntity
import ru.telvoro.personinfo.domain.mapper.EmailStatusMapper
import ru.telvoro.personinfo.presentation.model.EmailVerificationArgumentModel

class EmailStatusMapperImpl : EmailStatusMapper {

    override fun mapEmailStatus(
        email: String?,
        emailVerificationStatus: UserDetailsEntity.EmailVerificationStatusEntity,
        entryPoint: EmailVerificationArgumentModel.EntryPoint
    ): EmailStatusType = when {
        // A null or empty email returns NOT_SET before the status is even looked at, so an
        // UNVERIFIED status with email "" still gives NOT_SET.
        email.isNullOrEmpty() -> EmailStatusType.NOT_SET
        emailVerificationStatus == UserDetailsEntity.EmailVerificationStatusEntity.UNVERIFIED -> EmailStatusType.UNVERIFIED
        emailVerificationStatus == UserDetailsEntity.EmailVerificationStatusEntity.EXPIRED -> EmailStatusType.EXPIRED
        // A VERIFIED status counts as EXPIRED only when the entry point is KYC_DEEPLINK. VERIFIED
        // from any other entry point, or any other status, falls through to NONE.
        emailVerificationStatus == UserDetailsEntity.EmailVerificationStatusEntity.VERIFIED
                && entryPoint == EmailVerificationArgumentModel.EntryPoint.KYC_DEEPLINK -> {
            EmailStatusType.EXPIRED
        }
        else -> EmailStatusType.NONE
    }
}
