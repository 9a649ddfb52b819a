/*
 * Use-case layer for BelnoLor templates with the same save, get and rename operations as the
 * repository, but returning Unit instead of Result, plus a synchronous, nullable account lookup by
 * id.
 */
package ru.telvoro.valnodexV2.domain.usecase.belnolor

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.belnolor.BelnoLorFormData
import ru.telvoro.businessmodel.belnolor.BelnoLorRuleData

interface BelnoLorInteractor {
    suspend fun saveTemplate(
        templateId: String,
        templateInfo: BelnoLorFormData,
        ruleParams: BelnoLorRuleData,
        accountId: Long,
        phoneNumber: String
    )

    suspend fun getTemplate(id: String)

    suspend fun updateTemplateName(scheduleId: String, templateName: String)

    fun getAccountById(id: Long): Account?
}
