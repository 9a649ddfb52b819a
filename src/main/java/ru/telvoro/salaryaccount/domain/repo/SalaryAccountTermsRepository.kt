package ru.telvoro.salaryaccount.domain.repo

/**
 * Репозиторий для работы с условиями обслуживания счёта
 */
interface SalaryAccountTermsRepository {

}
