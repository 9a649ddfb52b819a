/*
 * Converts additional expense entities into questionnaire models, one model per entity in the same
 * order, copying type, title and subtitle.
 */
package expense.mapping

import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sybeza.domain.entity.rallevan.AdditionalExpenseEntity
import ru.telvoro.sybeza.presentation.model.rallevan.AdditionalExpenseModel

class ExpenseEntityToModelMapper : CoreMapper<List<AdditionalExpenseEntity>, List<AdditionalExpenseModel>> {

    override fun map(from: List<AdditionalExpenseEntity>) = from.map {
        // Every model gets the same two chips, yes first and no second.
        // ExpenseModelToAnswersMapper reads the first chip as the yes answer, so this order must
        // be kept.
        AdditionalExpenseModel(
            type = it.type,
            title = it.title,
            subtitle = it.subtitle,
            chips = listOf(
                AdditionalExpenseModel.ChipModel(
                    textResId = SybeZaStringIds.sybeza_expenses_questionnaire_screen_chips_yes
                ),
                AdditionalExpenseModel.ChipModel(
                    textResId = SybeZaStringIds.sybeza_expenses_questionnaire_screen_chips_no
                ),
            )
        )
    }
}
