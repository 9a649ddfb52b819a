/*
 * Contract that stores form data and rule data as two separate nullable values, each read back by
 * its own getter.
 */
package ru.telvoro.belnolor.domain.repo

import ru.telvoro.businessmodel.belnolor.BelnoLorFormData
import ru.telvoro.businessmodel.belnolor.BelnoLorRuleData

internal interface FormDataRepository {

    fun saveFormData(formData: BelnoLorFormData?)

    fun getFormData(): BelnoLorFormData?

    fun saveRuleData(ruleData: BelnoLorRuleData?)

    fun getRuleData(): BelnoLorRuleData?
}
