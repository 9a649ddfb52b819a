package cardmodel

/** Accrual category item given to CardDetailsUiConstructor.buildCategoryItems. */
class AccrualCategoryItem
