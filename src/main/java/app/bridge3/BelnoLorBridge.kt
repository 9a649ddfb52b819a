/*
 * Forwards each BelnoLorActions call to the API returned by
 * SecondaryDependencies.getBelnoLorApi(), passing the arguments and results through unchanged.
 * Because the API is looked up again on every call, replacing what SecondaryDependencies returns
 * takes effect on the next call without recreating the bridge. The composable member delegates
 * rendering to the API's own showTemplateItem.
 */
package app.bridge3

import androidx.compose.runtime.Composable

import ru.telvoro.a2a.BelnoLorActions
import ru.telvoro.businessmodel.belnolor.BelnoLorFormData
import ru.telvoro.businessmodel.belnolor.BelnoLorItemModel
import ru.telvoro.businessmodel.belnolor.BelnoLorParams
import ru.telvoro.businessmodel.belnolor.BelnoLorRuleData

import app.vienna.TorleViaModel

/**
 * BelnoLorBridge — мост для A2a-фичи автоматического шаблона.
 *
 * Делегирует все вызовы [SecondaryDependencies.getBelnoLorApi].
 */
class BelnoLorBridge : BelnoLorActions {

    /**
     * Every member reads SecondaryDependencies.getBelnoLorApi() on each call, and this bridge
     * holds no state or cached values.
     */
    override fun isEnabled(): Boolean =
        SecondaryDependencies.getBelnoLorApi().isEnabled()

    /**
     * Returns the API's form data as it is, without copying or checking it.
     */
    override fun getFormData(): BelnoLorFormData =
        SecondaryDependencies.getBelnoLorApi().getFormData()

    /**
     * The return type is inferred from the API's reset(), so it changes if that signature changes.
     */
    override fun reset() =
        SecondaryDependencies.getBelnoLorApi().reset()

    override fun getRuleData(): BelnoLorRuleData =
        SecondaryDependencies.getBelnoLorApi().getRuleData()

    /**
     * The nullable fieldId and value and the untyped rules list go to the API as given, so any
     * handling of null or of rule element types happens there.
     */
    override fun updateField(fieldId: String?, value: Double?, rules: List<*>) =
        SecondaryDependencies.getBelnoLorApi().updateField(fieldId, value, rules)

    @Composable
    override fun showTemplateItem(
        source: BelnoLorItemModel,
        destination: BelnoLorItemModel,
        isConfigured: Boolean,
        params: BelnoLorParams,
        onSourceClick: () -> Unit,
        onDestinationClick: () -> Unit,
        button: TorleViaModel?,
    ) {
        SecondaryDependencies.getBelnoLorApi().showTemplateItem(
            source, destination, isConfigured, params, onSourceClick, onDestinationClick, button,
        )
    }
}
