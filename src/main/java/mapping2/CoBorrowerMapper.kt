/*
 * Converts a mortgage co-borrower entity into the presentation model and builds a display title
 * for it. map only delegates to toCoBorrowerModel, which joins the name parts, resolves the
 * relationship through FamilyRelationshipMapper and asks summaryInteractor to validate personal
 * details. getBorrowerTitle uses resourceManager to turn the relationship into a label whenever
 * the name is not used.
 */
package mapping2

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sybeza.domain.entity.borrower.MortgageCoBorrowerEntity
import ru.telvoro.sybeza.domain.interaction.SummaryInteractor
import ru.telvoro.sybeza.presentation.model.loanrequest.CoBorrowerModel

/**
 * [CoBorrowerMapper] - реализация трансформации [MortgageCoBorrowerEntity] -> [CoBorrowerModel]
 *
 * @see CoreMapper
 *
 */
class CoBorrowerMapper(
    private val summaryInteractor: SummaryInteractor,
    private val resourceManager: ResourceManager,
) : CoreMapper<MortgageCoBorrowerEntity, CoBorrowerModel> {

    override fun map(from: MortgageCoBorrowerEntity): CoBorrowerModel {
        return toCoBorrowerModel(from)
    }

    fun toCoBorrowerModel(from: MortgageCoBorrowerEntity): CoBorrowerModel {
        // A null nameRU or a missing part becomes an empty string, so the joined name never
        // contains the text "null".
        val lastName = from.nameRU?.lastName ?: ""
        val firstName = from.nameRU?.firstName ?: ""
        val middleName = from.nameRU?.middleName ?: ""
        // Only middleName is trimmed, so lastName "A", firstName "B" and an empty middle name give
        // "A B " with a trailing space; with no name at all the result is two spaces, which
        // ifBlank turns into a null fullName.
        val fullName = "${lastName} ${firstName} ${middleName.trim()}"
        // useCoBorrowerIncome is true for every incomesInvolved value other than N.
        return CoBorrowerModel(
            id = from.id,
            fullName = fullName.ifBlank { null },
            useCoBorrowerIncome = from.incomesInvolved != MortgageCoBorrowerEntity.IncomesInvolvedValue.N,
            familyRelationshipItem = FamilyRelationshipMapper.toFamilyRelationshipItem(from.familyRelationshipType),
            personalData = CoBorrowerModel.PersonalDataModel(
                personalDataEntity = from,
                personalDetailsState = summaryInteractor.validatePersonalDetails(from)
            ),
            workIncome = from.workIncome
        )
    }

    /**
     * Получение анкетного заголовка созаемщика
     *
     * @param from - базовная сущность
     * @param shortForm - флаг краткой формы
     * @return - заголовок созаемщика
     */
    fun getBorrowerTitle(from: MortgageCoBorrowerEntity, shortForm: Boolean): String {
        // The full form uses only last and first name and applies only when nameRU exists and
        // shortForm is false; otherwise the relationship label string resource is returned.
        return if (from.nameRU != null && !shortForm) {
            "${from.nameRU!!.lastName} ${from.nameRU!!.firstName}"
        } else {
            resourceManager.getString(FamilyRelationshipMapper.toFamilyRelationshipItem(from.familyRelationshipType).titleResId)
        }
    }
}
