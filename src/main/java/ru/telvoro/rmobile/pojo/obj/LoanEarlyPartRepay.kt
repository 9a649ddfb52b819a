package ru.telvoro.rmobile.pojo.obj

/**
 * Result of a partial early repayment request: its params, an invalid-data error or unknown.
 */
sealed class LoanEarlyPartRepay
