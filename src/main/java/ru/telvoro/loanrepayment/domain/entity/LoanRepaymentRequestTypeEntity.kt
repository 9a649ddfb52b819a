/*
 * Enumerates the two request kinds an ErParams subType may hold.
 */
package ru.telvoro.loanrepayment.domain.entity

enum class LoanRepaymentRequestTypeEntity { MATURITY_CHANGE, PAYMENT_CHANGE }
