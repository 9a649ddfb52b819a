/*
 * Storage contract for the salary account confirmation flow, declaring no members.
 */
package ru.telvoro.salaryaccount.infrastructure

interface ConfirmSalaryAccountStorage {

}
