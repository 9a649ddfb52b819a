/*
 * Turns success-screen parameters into new ones of the same type. The second form also takes an
 * optional count, an optional contact name and a contacts flag.
 */
package ru.telvoro.valnodexV2.presentation.mapper

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.valnodexV2.domain.entity.ContactEntity

interface SuccessParamsMapper {
    fun map(params: SuccessScreenParams): SuccessScreenParams
    fun mapWithContactName(
        params: SuccessScreenParams,
        count: Int?,
        contactName: ContactEntity.ContactName?,
        contacts: Boolean
    ): SuccessScreenParams
}
