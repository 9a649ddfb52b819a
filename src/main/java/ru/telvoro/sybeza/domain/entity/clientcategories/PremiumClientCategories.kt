/*
 * Maps premium client categories to numeric ids 80 to 85, covering affluent, potential affluent
 * and premium direct customers.
 */
package ru.telvoro.sybeza.domain.entity.clientcategories

/**
 * Перечисление премиальных категорий клиентов
 */
enum class PremiumClientCategories(val categoryId: Int) {
    AFFLUENT_BANKING_REGULAR(80),
    AFFLUENT_BANKING_PAYROLL(81),
    AFFLUENT_BANKING_POTENTIAL_REGULAR(82),
    AFFLUENT_BANKING_POTENTIAL_PAYROLL(83),
    PREMIUM_DIRECT_REGULAR_CUSTOMER(84),
    PREMIUM_DIRECT_PAYROLL_CUSTOMER(85)
}
