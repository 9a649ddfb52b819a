/*
 * Builds the intent that opens DordeLiaActivity for a given ScreenType, and turns maps of
 * BrokerMessage entries, keyed by fixed reposit.details strings, into the profitability, safety
 * and how-it-works display models. These builders live in the companion object, so callers need no
 * instance. An instance stands in for several interfaces at once. Its autocomplete callback
 * replaces the edited text with the chosen suggestion.
 */
package app.forms.ui2

import android.content.Context
import android.content.Intent
import android.text.Editable
import app.intents.IntentExtras
import ru.telvoro.gartero.presentation.model.RepositHowItWorkModel
import ru.telvoro.gartero.presentation.model.RepositProfitabilityDetailsModel
import ru.telvoro.gartero.presentation.model.RepositSafetyModel
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.qualetra.presentation.mapper.BenefitsModelMapper
import ru.telvoro.qualetra.presentation.mapper.OptionsDetailsUiMapper
import ru.telvoro.qualetra.presentation.mapper.TransferInitMapper
import ru.telvoro.galvevia.data.mapper.AdvantageMapper
import ru.telvoro.galvevia.data.mapper.FeatureMapper
import ru.telvoro.libs.autocomplete.lib.AutocompleteCallback
import ru.telvoro.onlinechatV3.infrastructure.ChatAutoTestMessagingMocker
import ru.telvoro.dordelia.infrastructure.analytics.StrategyListAnalytics
import ru.telvoro.dordelia.presentation.DordeLiaActivity
import ru.telvoro.dordelia.presentation.ScreenType

open class AppMessageMapper : StrategyListAnalytics, BenefitsModelMapper, OptionsDetailsUiMapper,
    TransferInitMapper, AutocompleteCallback<Any>,
    AdvantageMapper, FeatureMapper, ChatAutoTestMessagingMocker {

    constructor()

    constructor(context: Context)

    companion object {
        // JvmStatic lets Java callers reach these builders directly on AppMessageMapper, without
        // going through Companion.
        @JvmStatic
        fun createScreenIntent(context: Context, screenType: ScreenType): Intent =
            Intent(context, DordeLiaActivity::class.java).also {
                // The screen type goes in under the key "screen_type" through IntentExtras.put.
                // Code that reads it back must use the same key.
                IntentExtras.put(it, "screen_type" to screenType)
            }

        // All three keys are required. A key that is missing and a key whose template is null both
        // throw IllegalArgumentException, so no partly filled model is ever returned. Arguments
        // are read in order: if only "reposit.details.income.admonition" is absent, the first two
        // lookups succeed and the third throws.
        @JvmStatic
        fun toProfitabilityDetailsModel(messages: Map<String, BrokerMessage>): RepositProfitabilityDetailsModel =
            RepositProfitabilityDetailsModel(
                percentInfo = messages["reposit.details.income.rate.title"]?.template
                    ?: throw IllegalArgumentException("Required value was null."),
                percentDescription = messages["reposit.details.income.rate.description"]?.template
                    ?: throw IllegalArgumentException("Required value was null."),
                disclaimer = messages["reposit.details.income.admonition"]?.template
                    ?: throw IllegalArgumentException("Required value was null.")
            )

        // The positional false fills the second constructor parameter, which Kotlin allows among
        // named arguments only in that exact position. Each of the five templates must be present,
        // or the call throws.
        @JvmStatic
        fun toSafetyModel(messages: Map<String, BrokerMessage>): RepositSafetyModel =
            RepositSafetyModel(
                title = messages["reposit.details.safety.title"]?.template
                    ?: throw IllegalArgumentException("Required value was null."),
                false,
                brokerTitle = messages["reposit.details.safety.broker.title"]?.template
                    ?: throw IllegalArgumentException("Required value was null."),
                brokerDescription = messages["reposit.details.safety.broker.text"]?.template
                    ?: throw IllegalArgumentException("Required value was null."),
                timeTitle = messages["reposit.details.safety.time.title"]?.template
                    ?: throw IllegalArgumentException("Required value was null."),
                timeDescription = messages["reposit.details.safety.time.text"]?.template
                    ?: throw IllegalArgumentException("Required value was null."),
            )

        // Works like toSafetyModel: a title, a positional false, and three bullet templates read
        // in order. A missing key or null template throws IllegalArgumentException.
        @JvmStatic
        fun toHowItWorkModel(messages: Map<String, BrokerMessage>): RepositHowItWorkModel =
            RepositHowItWorkModel(
                title = messages["reposit.details.howwork.title"]?.template
                    ?: throw IllegalArgumentException("Required value was null."),
                false,
                firstBullet = messages["reposit.details.howwork.deals"]?.template
                    ?: throw IllegalArgumentException("Required value was null."),
                secondBullet = messages["reposit.details.howwork.income"]?.template
                    ?: throw IllegalArgumentException("Required value was null."),
                thirdBullet = messages["reposit.details.howwork.foryou"]?.template
                    ?: throw IllegalArgumentException("Required value was null.")
            )
    }

    override fun trackScreenView(screenName: String, source: String?) {

    }

    override fun trackSearch(query: String) {
    }

    override fun trackStrategySelected(strategyName: String, source: String?) {
    }

    override fun trackFilters(source: String?, filters: ArrayList<Any>) {
    }

    override fun onSuggestionSelected(editable: Editable, suggestion: Any?) {
        // The field is cleared before appending, so the suggestion replaces the typed text instead
        // of being added to it.
        editable.clear()
        // toString is called on a nullable value, so a null suggestion writes the text "null".
        editable.append(suggestion.toString())
    }

}
