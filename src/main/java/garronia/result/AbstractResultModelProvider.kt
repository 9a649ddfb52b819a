/*
 * Builds result-screen content shared by concrete providers. It supplies a fallback model that
 * sends the user to call the bank, and a sentence listing unblocked cards and counting the
 * remaining ones. Every text is resolved through the shared ResourceManager, so subclasses reuse
 * it through the protected field.
 */
package garronia.result

import androidx.annotation.StringRes
import garronia.res.GarroNiaDrawables
import garronia.res.GarroNiaStrings
import garronia.res.GarroNiaStyles
import ru.telvoro.garronia.domain.entity.CardInfoEntity
import ru.telvoro.garronia.presentation.model.result.ResultModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

abstract class AbstractResultModelProvider(protected val resourceManager: ResourceManager) {

    /**
     * Returns a model that points the user to a phone call. Only the title is resolved to text
     * here; the subtitle and button stay resource ids.
     */
    fun getEmptyResult() = ResultModel(
        imageRes = GarroNiaDrawables.garronia_ill_result_by_phone,
        title = resourceManager.getString(GarroNiaStrings.garronia_result_by_phone_title),
        subtitleResId = GarroNiaStrings.garronia_result_by_phone_subtitle,
        primaryButtonResId = GarroNiaStrings.garronia_result_by_phone_btn_title,
        primaryButtonAction = ResultModel.Action.CALL_TO_BANK,
    )

    /**
     * The result is the title, the card template, the card masks, then the separator, rest
     * template and rest title. The separator is glued directly to the masks and to the rest
     * template, with no spaces around it.
     */
    fun formatUnblockedCardsMessage(
        @StringRes title: Int,
        unblockCardsCount: Int,
        @StringRes restCardsTitle: Int,
        unblockedCards: List<CardInfoEntity>
    ): String {
        // The count given here is the number of listed cards, not unblockCardsCount.
        val unblockedCardsTemplate = resourceManager.getQuantityString2(
            GarroNiaStyles.garronia_result_card,
            unblockedCards.size,
        )
        val restCardsTemplate = resourceManager.getQuantityString2(
            GarroNiaStyles.garronia_result_other_card,
            unblockCardsCount
        )
        val separator = resourceManager.getString(GarroNiaStrings.garronia_result_but_separator)

        return "${resourceManager.getString(title)} $unblockedCardsTemplate ${unblockedCards.formatCardMasks()}" +
            "$separator$restCardsTemplate ${resourceManager.getString(restCardsTitle)}"
    }

    // Joins the last four digits of each card; the final one is attached with its own separator.
    fun List<CardInfoEntity>.formatCardMasks(): String {
        // A mask shorter than four characters is kept whole after the star.
        val masksList = map { "*${it.mask.takeLast(4)}" }
        val separator = resourceManager.getString(GarroNiaStrings.garronia_result_last_card_mask_separator)

        return when (masksList.size) {
            0 -> ""
            1 -> masksList.first()
            2 -> "${masksList.first()}$separator${masksList.last()}"
            else -> "${masksList.dropLast(1).joinToString(", ")}$separator${masksList.last()}"
        }
    }
}
