/*
 * Field-less singleton case of LoanEarlyRepay, apart from the parameter and message cases.
 */
package ru.telvoro.rmobile.pojo.obj

object LoanEarlyRepayUnknown : LoanEarlyRepay()
