/*
 * Entry point of the feature, offering composable list and item content together with template
 * form state, rule state, name validation and saving. Screens draw Content and ItemContent, read
 * templateData and rulesData, ask isTemplateNameValid and hand the result to saveTemplate;
 * resetTemplateData acts on the same form state.
 */
package ru.telvoro.belnolor

import androidx.compose.runtime.Composable
import app.vienna.TorleViaModel
import ru.telvoro.businessmodel.belnolor.BelnoLorFormData
import ru.telvoro.businessmodel.belnolor.BelnoLorItemModel
import ru.telvoro.businessmodel.belnolor.BelnoLorParams
import ru.telvoro.businessmodel.belnolor.BelnoLorRule
import ru.telvoro.businessmodel.belnolor.BelnoLorRuleData

interface BelnoLorApi {

    /**
     * Takes separate handlers for a tap and for an option action.
     */
    @Composable
    fun Content(
        onClick: () -> Unit,
        onOption: () -> Unit
    )

    /**
     * item and data share one type; isDateHidden is typed BelnoLorParams, not Boolean;
     * button may be null.
     */
    @Composable
    fun ItemContent(
        item: BelnoLorItemModel,
        data: BelnoLorItemModel,
        isSelected: Boolean,
        isDateHidden: BelnoLorParams,
        onOptionEnable: () -> Unit,
        onClick: () -> Unit,
        button: TorleViaModel?
    )

    fun isTemplateNameValid(): Boolean

    val templateData: BelnoLorFormData

    fun resetTemplateData()

    val rulesData: BelnoLorRuleData

    /**
     * amount is nullable, so a template can be saved without one.
     */
    fun saveTemplate(name: String, amount: Double?, rules: List<BelnoLorRule>)
}
