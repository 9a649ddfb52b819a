/*
 * Decides whether the user should be prompted to verify their email, and which bottom sheet to
 * show for a given status. isEmailVerificationRequired combines the mapped email status with a
 * 14-day timer read from preferences. resolveBottomSheet maps a status to a sheet type and prefers
 * the digital-profile email when the config flag enables it. Both methods take the user's details
 * from the data storage and the current email from clientManager.
 */
package personinfo.email

import java.time.LocalDate

import app.connection.StringUtils

import personinfo.mapper.EmailStatusMapperImpl

import ru.telvoro.businessmodel.personinfo.EmailStatusType
import ru.telvoro.businessmodel.personinfo.UserDetailsEntity
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.personinfo.ConfigsActions
import ru.telvoro.personinfo.data.datastorage.UserDetailsDataStorage
import ru.telvoro.personinfo.domain.usecase.EmailVerificationUseCase
import ru.telvoro.personinfo.infrastructure.preferences.PersonInfoPreferences
import ru.telvoro.personinfo.presentation.model.EmailBottomSheetType
import ru.telvoro.personinfo.presentation.model.EmailVerificationArgumentModel

class EmailVerificationUseCaseImpl(
    val userDetailsDataStorage: UserDetailsDataStorage,
    val personInfoPreferences: PersonInfoPreferences,
    val configsActions: ConfigsActions,
    val emailStatusMapper: EmailStatusMapperImpl,
    val clientManager: ClientManager
) : EmailVerificationUseCase {

    override fun isEmailVerificationRequired(isInAppStart: Boolean): Boolean {
        val lastEmailUpdateTime = personInfoPreferences.getLastUpdateDate()
        val twoWeeksAgo = LocalDate.now().minusDays(14)
        // A missing last-update date counts as due. Otherwise the check is due only when the date
        // is strictly earlier than 14 days ago: 20 days ago is due, exactly 14 days ago is not.
        val isNeedToUpdate = lastEmailUpdateTime?.isBefore(twoWeeksAgo) ?: true

        // Without cached user details, the status is treated as NONE before mapping.
        val emailStatus = userDetailsDataStorage.getCachedUserDetails()?.emailVerificationStatus
            ?: UserDetailsEntity.EmailVerificationStatusEntity.NONE

        val emailStatusType = emailStatusMapper.mapEmailStatus(
            email = clientManager.email,
            emailVerificationStatus = emailStatus,
            entryPoint = EmailVerificationArgumentModel.EntryPoint.OTHER
        )

        val isRequiredByStatus = emailStatusType in listOf(
            EmailStatusType.UNVERIFIED,
            EmailStatusType.NOT_SET,
            EmailStatusType.EXPIRED
        )

        // At app start the prompt needs both a qualifying status and an elapsed timer. At any
        // other entry point the status alone decides. For example, UNVERIFIED with an update 3
        // days ago gives false at start and true elsewhere.
        val shouldendorse = isRequiredByStatus && (isNeedToUpdate || !isInAppStart)

        return shouldendorse
    }

    fun resolveBottomSheet(emailStatusType: EmailStatusType): EmailBottomSheetType {
        val digitalEmail = userDetailsDataStorage.getCachedDigitalProfile()?.profile?.email

        return when {
            // NONE is tested first, so the digital-profile branch can never turn it into a visible
            // sheet.
            emailStatusType == EmailStatusType.NONE -> EmailBottomSheetType.None

            // This branch comes before the NOT_SET, UNVERIFIED and EXPIRED checks, so when the
            // flag is on and a digital email exists, those statuses yield VerifyEmail or
            // AddEmailFromDigitalProfile instead. orEmpty is required because isPresent does not
            // smart-cast digitalEmail to non-null.
            configsActions.isDigitalProfileEmailEnabled() && StringUtils.isPresent(digitalEmail) -> {
                if (digitalEmail == clientManager.email) {
                    EmailBottomSheetType.VerifyEmail(clientManager.email)
                } else {
                    EmailBottomSheetType.AddEmailFromDigitalProfile(digitalEmail.orEmpty())
                }
            }

            emailStatusType == EmailStatusType.NOT_SET -> EmailBottomSheetType.AddEmail
            emailStatusType == EmailStatusType.UNVERIFIED -> EmailBottomSheetType.VerifyEmail(clientManager.email)
            emailStatusType == EmailStatusType.EXPIRED -> EmailBottomSheetType.VerifyExpiredEmail(clientManager.email)
            else -> EmailBottomSheetType.None
        }
    }
}
