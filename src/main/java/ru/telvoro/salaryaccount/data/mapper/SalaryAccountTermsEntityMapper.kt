/*
 * An empty interface that is a type for the salary terms mapper.
 */
package ru.telvoro.salaryaccount.data.mapper

interface SalaryAccountTermsEntityMapper
