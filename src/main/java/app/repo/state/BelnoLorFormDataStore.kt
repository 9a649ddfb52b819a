/*
 * Holds the rule data and the form data in memory for FormDataRepository. Each save replaces the
 * previous value, and each get returns null until something is saved.
 */
package app.repo.state

import ru.telvoro.belnolor.domain.repo.FormDataRepository
import ru.telvoro.businessmodel.belnolor.BelnoLorFormData
import ru.telvoro.businessmodel.belnolor.BelnoLorRuleData

internal class BelnoLorFormDataStore : FormDataRepository {

    private var ruleData: BelnoLorRuleData? = null

    private var formData: BelnoLorFormData? = null

    /**
     * Saving null clears the stored rule data, and saveFormData works the same way.
     */
    override fun saveRuleData(value: BelnoLorRuleData?) {
        ruleData = value
    }

    override fun getRuleData(): BelnoLorRuleData? = ruleData

    override fun getFormData(): BelnoLorFormData? = formData

    override fun saveFormData(value: BelnoLorFormData?) {
        formData = value
    }
}
