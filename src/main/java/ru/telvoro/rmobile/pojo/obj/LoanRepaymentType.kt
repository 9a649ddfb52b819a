/*
 * Repayment kinds; Gson matches them by constant name, FULL or PART.
 */
package ru.telvoro.rmobile.pojo.obj

enum class LoanRepaymentType {
    FULL,
    PART
}
