package ru.telvoro.salaryaccount.domain.interactor

/**
 * Интерактор для работы с условиями обслуживания
 */
interface SalaryAccountTermsInteractor {

}
