/*
 * Builds two int arrays indexed by enum ordinal. One gives the employment types BUSINESS_OWNER,
 * SELF_EMPLOYED and LAWYER the case numbers 1 to 3, and the other gives SPOUSE the number 1.
 * Constants that are not listed keep 0, which matches no case number.
 */
package mortgage.viewmodel;

import ru.telvoro.sybeza.domain.entity.borrower.BorrowerEmploymentTypeEntity;
import ru.telvoro.sybeza.presentation.model.loanrequest.FamilyRelationshipItem;

// Ordinal lookup tables for switches over borrower employment types and family relationships.
public abstract class BorrowerSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] employmentMapping = new int[BorrowerEmploymentTypeEntity.values().length];
        // Each write has its own try block. If a constant is missing at run time, the
        // NoSuchFieldError only leaves that slot at 0 instead of failing class initialization.
        try {
            employmentMapping[BorrowerEmploymentTypeEntity.BUSINESS_OWNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            employmentMapping[BorrowerEmploymentTypeEntity.SELF_EMPLOYED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            employmentMapping[BorrowerEmploymentTypeEntity.LAWYER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = employmentMapping;
        // Sized by FamilyRelationshipItem.values().length, so every relationship has a slot,
        // though only SPOUSE becomes nonzero.
        int[] relationshipMapping = new int[FamilyRelationshipItem.values().length];
        try {
            relationshipMapping[FamilyRelationshipItem.SPOUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = relationshipMapping;
    }
}
