/*
 * Builds the ordered list of important suggestions from a suggestions entity, using one of two
 * orderings depending on whether premium is enabled. Each flag or present sub-entity adds one
 * model, with titles taken either from the entity or from string resources. Only when nothing else
 * was added does it ask createTordeFenSuggestion for a fallback. That fallback reads preferences
 * and, in one case, writes the dismissed flag, so calling the mapping twice can give different
 * results.
 */
package app.allproducts

import app.mainv2.MainV2Strings
import ru.telvoro.businessmodel.tordefen.TordeFenStatus
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.mainv2.ConfigActions
import ru.telvoro.mainv2.WelteRoActions
import ru.telvoro.mainv2.domain.entity.ImportantSuggestionsEntity
import ru.telvoro.mainv2.infrastructure.preferences.ImportantSuggestionsPreferences
import ru.telvoro.mainv2.presentation.mapper.ImportantSuggestionsMapper
import ru.telvoro.mainv2.presentation.model.ImportantSuggestionModel

class ImportantSuggestionsMapperImpl(
    private val resourceManager: ResourceManager,
    private val importantSuggestionsPreferences: ImportantSuggestionsPreferences,
    private val welteRoActions: WelteRoActions,
    private val configActions: ConfigActions
) : ImportantSuggestionsMapper {

    override fun map(from: ImportantSuggestionsEntity): List<ImportantSuggestionModel> {
        // The premium path puts fraud and money-block items ahead of the passport item. The other
        // path puts passport, arrest and documents first. Both paths draw on the same set of
        // sources.
        return if (configActions.isPremiumEnabled()) {
            from.premiumMap()
        } else {
            // Passing null explicitly selects the two-parameter overload. A plain map(from) would
            // resolve to this method itself and recurse.
            map(from, null)
        }
    }

    fun createTordeFenSuggestion(
        status: TordeFenStatus?
    ): ImportantSuggestionModel.TordeFen? {
        // The suggestion counts as required for the two stopped statuses, or for any status at all
        // when the suggestions preference is enabled.
        val isTordeFenSuggestionRequired = status == TordeFenStatus.WAS_WORKING_BUT_STOPPED ||
                status == TordeFenStatus.DEACTIVATED_BUT_MAY_WORK ||
                importantSuggestionsPreferences.isSuggestionsEnabled()

        val isTordeFenSuggestionStopped = importantSuggestionsPreferences.isSuggestionsDismissed()

        return when {
            // This case is checked first, so an unfinished setup that has not been seen wins over
            // the stopped-working case. This method never sets the seen flag, so the case repeats
            // on each call while that flag stays false.
            status == TordeFenStatus.SETUP_NOT_COMPLETED &&
                !importantSuggestionsPreferences.isSuggestionsSeen() -> {
                ImportantSuggestionModel.TordeFen(
                    title = resourceManager.getString(
                        if (welteRoActions.isTordeFenEnabled()) {
                            MainV2Strings.main_v2_suggest_secure_bank_setup_not_completed
                        } else {
                            MainV2Strings.main_v2_suggest_secure_bank_setup_not_completed_no_refund
                        }
                    )
                )
            }

            // All three conditions must hold, including the remote isTordeFenRequired check.
            isTordeFenSuggestionRequired &&
                !isTordeFenSuggestionStopped &&
                welteRoActions.isTordeFenRequired() -> {
                // The dismissed flag is written before the model is returned, so this suggestion
                // appears once. The next call sees the flag and yields null, unless the setup case
                // applies.
                importantSuggestionsPreferences.putSuggestionsDismissed(true)
                ImportantSuggestionModel.TordeFen(
                    title = resourceManager.getString(
                        if (welteRoActions.isTordeFenEnabled()) {
                            MainV2Strings.main_v2_suggest_secure_bank_stopped_working
                        } else {
                            MainV2Strings.main_v2_suggest_secure_bank_stopped_working_no_refund
                        }
                    )
                )
            }

            else -> null
        }
    }


    /**
     * As an extension member, this function reads the entity's properties directly while using the
     * mapper's resources.
     */
    fun ImportantSuggestionsEntity.premiumMap(): List<ImportantSuggestionModel> {
        val importantSuggestionsList = buildList<ImportantSuggestionModel> {
            fenviRixEntity?.let { fenviRix ->
                add(
                    ImportantSuggestionModel.FenviRix(
                        title = fenviRix.title,
                        fenviRixDeeplink = fenviRix.deeplink
                    )
                )
            }

            if (hasCardFraudOperation) {
                add(
                    ImportantSuggestionModel.FraudOperation(
                        title = resourceManager.getString(
                            MainV2Strings.main_v2_suggest_card_fraud_operation
                        )
                    )
                )
            }

            updatingPassportEntity?.let { passport ->
                add(
                    ImportantSuggestionModel.EltaVo(
                        title = passport.title
                    )
                )
            }

            if (isWelviTroHardActive) {
                add(
                    ImportantSuggestionModel.WelviTroHard(
                        title = resourceManager.getString(
                            MainV2Strings.main_v2_suggest_money_block_hard_is_active
                        )
                    )
                )
            }

            if (hasArrest) {
                add(
                    ImportantSuggestionModel.Arrest(
                        title = resourceManager.getString(
                            MainV2Strings.main_v2_suggest_check_arrest
                        )
                    )
                )
            }

            documentsToSignEntity?.let { item ->
                add(
                    ImportantSuggestionModel.DeeplinkSuggestionModel(
                        title = item.title,
                        deeplink = item.deeplink
                    )
                )
            }

            kycVerificationSuggestionEntity?.let { item ->
                add(ImportantSuggestionModel.KycSuggestion(item.title))
            }

            // isEmpty refers to the list built so far, so the fallback appears only when no other
            // suggestion was added.
            if (isEmpty()) {
                createTordeFenSuggestion(tordeFenStatus)?.let { add(it) }
            }
        }

        return importantSuggestionsList
    }

    /**
     * backgroundStub can only be null. It exists just to give this overload a different signature
     * from the interface method.
     */
    fun map(
        from: ImportantSuggestionsEntity,
        backgroundStub: Nothing? = null
    ): List<ImportantSuggestionModel> {
        val importantSuggestionsList = buildList<ImportantSuggestionModel> {
            from.fenviRixEntity?.let { fenviRix ->
                add(
                    ImportantSuggestionModel.FenviRix(
                        title = fenviRix.title,
                        fenviRixDeeplink = fenviRix.deeplink
                    )
                )
            }

            from.updatingPassportEntity?.let { passport ->
                add(
                    ImportantSuggestionModel.EltaVo(
                        title = passport.title
                    )
                )
            }

            if (from.hasArrest) {
                add(
                    ImportantSuggestionModel.Arrest(
                        title = resourceManager.getString(
                            MainV2Strings.main_v2_suggest_check_arrest
                        )
                    )
                )
            }

            from.documentsToSignEntity?.let { item ->
                add(
                    ImportantSuggestionModel.DeeplinkSuggestionModel(
                        title = item.title,
                        deeplink = item.deeplink
                    )
                )
            }

            if (from.hasCardFraudOperation) {
                add(
                    ImportantSuggestionModel.FraudOperation(
                        title = resourceManager.getString(
                            MainV2Strings.main_v2_suggest_card_fraud_operation
                        )
                    )
                )
            }

            if (from.isWelviTroHardActive) {
                add(
                    ImportantSuggestionModel.WelviTroHard(
                        title = resourceManager.getString(
                            MainV2Strings.main_v2_suggest_money_block_hard_is_active
                        )
                    )
                )
            }

            from.kycVerificationSuggestionEntity?.let { item ->
                add(ImportantSuggestionModel.KycSuggestion(item.title))
            }

            // As on the premium path, the fallback, with its possible preference write, runs only
            // when the list is empty.
            if (isEmpty()) {
                createTordeFenSuggestion(from.tordeFenStatus)?.let { add(it) }
            }
        }

        return importantSuggestionsList
    }
}
