package ru.telvoro.personinfo.domain.mapper

import ru.telvoro.businessmodel.personinfo.EmailStatusType
import ru.telvoro.businessmodel.personinfo.UserDetailsEntity
import ru.telvoro.personinfo.presentation.model.EmailVerificationArgumentModel

/**
 * Maps an email and its verification status, as seen from an entry point, to the status shown.
 */
interface EmailStatusMapper {

    fun mapEmailStatus(
        email: String?,
        emailVerificationStatus: UserDetailsEntity.EmailVerificationStatusEntity,
        entryPoint: EmailVerificationArgumentModel.EntryPoint
    ): EmailStatusType
}
