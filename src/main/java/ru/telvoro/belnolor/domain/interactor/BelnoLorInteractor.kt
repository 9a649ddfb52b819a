/*
 * Stores form data and rule data for the feature and returns them through nullable getters.
 * observeFormData streams nullable strings instead of whole form models, and the first payment is
 * read as a nullable entity.
 */
package ru.telvoro.belnolor.domain.interactor

import kotlinx.coroutines.flow.Flow
import ru.telvoro.belnolor.domain.entity.FirstPaymentEntity
import ru.telvoro.businessmodel.belnolor.BelnoLorFormData
import ru.telvoro.businessmodel.belnolor.BelnoLorRule
import ru.telvoro.businessmodel.belnolor.BelnoLorRuleData

interface BelnoLorInteractor {

    fun getFirstPayment(): FirstPaymentEntity?

    fun setFormData(model: BelnoLorFormData)

    val formData: BelnoLorFormData?
    fun getRuleData(): BelnoLorRuleData?

    fun observeFormData(): Flow<String?>

    fun setRuleData(dates: BelnoLorRuleData)

    /**
     * Takes the list position together with the rule being updated.
     */
    fun updateRuleFromData(rule: BelnoLorRule, index: Int)
}
