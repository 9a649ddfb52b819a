/*
 * Builds two lookup tables that turn enum constants into small case numbers: one for
 * MortgageCoBorrowerEntity.FamilyRelationshipType and one for FamilyRelationshipItem. Each table
 * is indexed by a constant's ordinal. Both tables give PARENT, CHILD, SIBLING, SPOUSE and
 * CIVIL_SPOUSE the numbers 1 to 5 in that order, so matching numbers pair like-named constants of
 * the two enums. The tables are filled once, in the static initializer, before either field can be
 * read.
 */
package mapping2;

import ru.telvoro.sybeza.domain.entity.borrower.MortgageCoBorrowerEntity;
import ru.telvoro.sybeza.presentation.model.loanrequest.FamilyRelationshipItem;

// Ordinal tables for switches over the family relationship enums.
public abstract class FamilyRelationshipMapping {
  /**
   * Indexed by FamilyRelationshipType ordinal. Entries not set below stay 0.
   */
  public static final int[] $EnumSwitchMapping$0;
  public static final int[] $EnumSwitchMapping$1;

  static {
    // Sized to the enum's constant count, so any constant beyond the five listed keeps 0 and
    // matches none of the numbers 1 to 5.
    int[] relationshipTypeMapping = new int[MortgageCoBorrowerEntity.FamilyRelationshipType.values().length];
    // Each store sits in its own try block. A constant missing from the enum at run time throws
    // NoSuchFieldError, which leaves only that entry at 0 while the rest still fill. Example: if
    // CHILD has ordinal 1, index 1 gets 2.
    try {
      relationshipTypeMapping[MortgageCoBorrowerEntity.FamilyRelationshipType.PARENT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      relationshipTypeMapping[MortgageCoBorrowerEntity.FamilyRelationshipType.CHILD.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      relationshipTypeMapping[MortgageCoBorrowerEntity.FamilyRelationshipType.SIBLING.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      relationshipTypeMapping[MortgageCoBorrowerEntity.FamilyRelationshipType.SPOUSE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      relationshipTypeMapping[MortgageCoBorrowerEntity.FamilyRelationshipType.CIVIL_SPOUSE.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = relationshipTypeMapping;
    // Same scheme for FamilyRelationshipItem, using the same numbers, so a constant of either enum
    // maps to the same value as its like-named constant in the other.
    int[] relationshipItemMapping = new int[FamilyRelationshipItem.values().length];
    try {
      relationshipItemMapping[FamilyRelationshipItem.PARENT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      relationshipItemMapping[FamilyRelationshipItem.CHILD.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      relationshipItemMapping[FamilyRelationshipItem.SIBLING.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      relationshipItemMapping[FamilyRelationshipItem.SPOUSE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      relationshipItemMapping[FamilyRelationshipItem.CIVIL_SPOUSE.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$1 = relationshipItemMapping;
  }

}
