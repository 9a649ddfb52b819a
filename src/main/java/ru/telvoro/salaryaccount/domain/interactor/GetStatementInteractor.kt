/*
 * Declares an interactor type for statements, with no members of its own.
 */
package ru.telvoro.salaryaccount.domain.interactor

interface GetStatementInteractor
