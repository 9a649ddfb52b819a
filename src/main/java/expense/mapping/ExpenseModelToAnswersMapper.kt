/*
 * Folds the user's yes/no choices on expense models into a single answers entity, setting one
 * boolean per expense type.
 */
package expense.mapping

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sybeza.domain.entity.rallevan.AdditionalExpenseType
import ru.telvoro.sybeza.domain.entity.rallevan.AdditionalExpensesAnswersEntity
import ru.telvoro.sybeza.presentation.model.rallevan.AdditionalExpenseModel

class ExpenseModelToAnswersMapper : CoreMapper<List<AdditionalExpenseModel>, AdditionalExpensesAnswersEntity> {

    override fun map(from: List<AdditionalExpenseModel>): AdditionalExpensesAnswersEntity {
        // Starts from the entity's defaults, so types absent from the list keep those defaults. If
        // a type appears twice, the later model wins, because each copy overwrites the field.
        var answersEntity = AdditionalExpensesAnswersEntity()

        // The answer is whether the first chip is selected; in the order built by
        // ExpenseEntityToModelMapper, that is the yes chip. first() throws on an empty chip list,
        // so each model needs at least one chip.
        from.forEach { model ->
            val isYesSelected = model.chips.first().isSelected
            when (model.type) {
                AdditionalExpenseType.LC_COMMISSION -> {
                    answersEntity = answersEntity.copy(lcCommission = isYesSelected)
                }
                AdditionalExpenseType.BOX_COMMISSION -> {
                    answersEntity = answersEntity.copy(boxCommission = isYesSelected)
                }
                AdditionalExpenseType.ELECTRONIC_REG_COST -> {
                    answersEntity = answersEntity.copy(electronicRegCost = isYesSelected)
                }
                AdditionalExpenseType.DIGITAL_SIGN_ISSUE -> {
                    answersEntity = answersEntity.copy(digitalSignIssue = isYesSelected)
                }
            }
        }

        return answersEntity
    }
}
