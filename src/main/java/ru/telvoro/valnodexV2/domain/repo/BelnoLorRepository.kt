/*
 * Declares storage for BelnoLor templates: saving one from form data, rule data, account id and
 * phone, reading its form data by id, and renaming it by schedule id.
 */
package ru.telvoro.valnodexV2.domain.repo

import ru.telvoro.businessmodel.belnolor.BelnoLorFormData
import ru.telvoro.businessmodel.belnolor.BelnoLorRuleData

interface BelnoLorRepository {
    suspend fun saveTemplate(
        templateId: String,
        templateInfo: BelnoLorFormData,
        ruleParams: BelnoLorRuleData,
        accountId: Long,
        phoneNumber: String,
    )

    suspend fun getTemplate(id: String): Result<BelnoLorFormData>

    suspend fun updateTemplateName(scheduleId: String, name: String): Result<Unit>
}
