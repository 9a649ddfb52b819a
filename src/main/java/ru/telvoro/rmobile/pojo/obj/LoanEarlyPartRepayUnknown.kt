/*
 * Singleton subtype of LoanEarlyPartRepay that holds no fields.
 */
package ru.telvoro.rmobile.pojo.obj

object LoanEarlyPartRepayUnknown : LoanEarlyPartRepay()
