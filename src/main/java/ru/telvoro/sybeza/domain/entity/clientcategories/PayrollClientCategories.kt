/*
 * Maps payroll client categories to numeric ids; ids 81, 83 and 85 also appear among the premium
 * categories.
 */
package ru.telvoro.sybeza.domain.entity.clientcategories

/**
 * Перечисление PAYROLL клиентов
 */
enum class PayrollClientCategories(val categoryId: Int) {
    PRIVATE_BANKING_PAYROLL(18),
    CORPORATE_EMPLOYEE_PAYROLL_SCHEME(50),
    AFFLUENT_BANKING_PAYROLL(81),
    AFFLUENT_BANKING_POTENTIAL_PAYROLL(83),
    PREMIUM_DIRECT_PAYROLL_CUSTOMER(85),
}
