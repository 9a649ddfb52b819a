/*
 * Maps the domain family relationship type to the presentation item one to one, used by
 * CoBorrowerMapper for both the model and the title label.
 */
package mapping2

import ru.telvoro.sybeza.domain.entity.borrower.MortgageCoBorrowerEntity
import ru.telvoro.sybeza.presentation.model.loanrequest.FamilyRelationshipItem

/**
 * [FamilyRelationshipMapper] - реализация трансформации [MortgageCoBorrowerEntity.FamilyRelationshipType] -> [FamilyRelationshipItem]
 */
object FamilyRelationshipMapper {
    fun toFamilyRelationshipItem(from: MortgageCoBorrowerEntity.FamilyRelationshipType): FamilyRelationshipItem {
        // This when is a returned expression with no else, so it must cover every
        // FamilyRelationshipType constant, and a new constant will not compile until it gets a
        // branch here.
        return when (from) {
            MortgageCoBorrowerEntity.FamilyRelationshipType.PARENT -> FamilyRelationshipItem.PARENT
            MortgageCoBorrowerEntity.FamilyRelationshipType.CHILD -> FamilyRelationshipItem.CHILD
            MortgageCoBorrowerEntity.FamilyRelationshipType.SIBLING -> FamilyRelationshipItem.SIBLING
            MortgageCoBorrowerEntity.FamilyRelationshipType.SPOUSE -> FamilyRelationshipItem.SPOUSE
            MortgageCoBorrowerEntity.FamilyRelationshipType.CIVIL_SPOUSE -> FamilyRelationshipItem.CIVIL_SPOUSE
        }
    }

}
