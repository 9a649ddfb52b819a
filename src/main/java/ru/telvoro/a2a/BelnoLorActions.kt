/*
 * Declares the form operations for BelnoLor: resetting, updating one field, reading the current
 * form and rule data, and an enabled flag. A composable renders one template item. The getters
 * return null when no data is present.
 */
package ru.telvoro.a2a

import androidx.compose.runtime.Composable
import app.vienna.TorleViaModel
import ru.telvoro.businessmodel.belnolor.BelnoLorFormData
import ru.telvoro.businessmodel.belnolor.BelnoLorItemModel
import ru.telvoro.businessmodel.belnolor.BelnoLorParams
import ru.telvoro.businessmodel.belnolor.BelnoLorRuleData

interface BelnoLorActions {
    fun reset()
    /**
     * amount may be null; notEditableFields lists the field names passed along with the update.
     */
    fun updateField(field: String, amount: Double?, notEditableFields: List<String>)
    fun getBelnoLorFormData(): BelnoLorFormData?
    fun getBelnoLorRuleData(): BelnoLorRuleData?
    fun isEnabled(): Boolean

    /**
     * Must be called from composable code. The caller supplies both callbacks, and destination and
     * testButtonModel may be null.
     */
    @Composable
    fun showTemplateItem(
        source: BelnoLorItemModel,
        destination: BelnoLorItemModel?,
        isChecked: Boolean,
        belnoLorParams: BelnoLorParams,
        onCheckedChange: () -> Unit,
        navigateToTemplateSettings: () -> Unit,
        testButtonModel: TorleViaModel?,
    )
}
