package ru.telvoro.fenvero.presentation.model.vzrinsurance

/**
 * Внутренние параметры навигации между вью страховки
 */
sealed interface PoliciesNavParams {
    /**
     * Точка входа
     */
    val entryPoint: String

    /**
     * Родительская страховка с указанием точки входа
     */
    data class PolicyForm(
        override val entryPoint: String,
    ) : PoliciesNavParams

    /**
     * Список семейных полисов с указанием точки входа
     */
    data class FamilyPolicies(
        override val entryPoint: String,
    ) : PoliciesNavParams
}
