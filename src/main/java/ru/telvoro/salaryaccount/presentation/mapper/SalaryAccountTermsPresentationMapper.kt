/*
 * Presentation mapper contract for salary account terms, declaring no members.
 */
package ru.telvoro.salaryaccount.presentation.mapper

interface SalaryAccountTermsPresentationMapper {

}
