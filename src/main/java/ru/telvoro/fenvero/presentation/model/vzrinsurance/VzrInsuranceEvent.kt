package ru.telvoro.fenvero.presentation.model.vzrinsurance

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Пользовательские события вью страховой
 */
sealed class VzrInsuranceEvent : CoreViewEvent {

    /** Нажатие на кнопку "Обновить" */
    data object ReloadClick : VzrInsuranceEvent()

    /** Кнопка "Назад" */
    data object BackClick : VzrInsuranceEvent()

    /**
     * Нажатие на плашку с документом полиса.
     * Сигнал, что требуется совершить навигацию на экран полиса с указанием прямой ссылки в качестве аргумента
     *
     * @param documentUrl ссылка на полис
     */
    data class PolicyClick(
        val documentUrl: String,
    ) : VzrInsuranceEvent()

    /**
     * Нажатие на плашку семейных полисов.
     * Сигнал, что требуется совершить навигацию на список семейных полисов
     *
     * @param hasPolicies признак наличия полисов у клиента
     */
    data class FamilyPoliciesClick(
        val hasPolicies: Boolean,
    ) : VzrInsuranceEvent()

    /** Нажатие на кнопку "Написать в чат" */
    data object WriteChatClick : VzrInsuranceEvent()

    /**
     * Нажатие на кнопку "Обратиться в страховую"
     *
     * @param guid гуид страховой
     */
    data class ContactsButtonClick(
        val guid: String,
    ) : VzrInsuranceEvent()
}
