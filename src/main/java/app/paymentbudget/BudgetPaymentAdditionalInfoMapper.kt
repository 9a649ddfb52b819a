package app.paymentbudget

/**
 * Mapper of the additional details of payments to and from the budget. BraviTroAdditionalInfoMapper
 * takes one instance for each direction.
 */
class BudgetPaymentAdditionalInfoMapper
