package ru.telvoro.rmobile.pojo.obj

/**
 * The server rejected the request data; message is the form error to show.
 */
data class LoanEarlyPartRepayInvalidDataError(val message: String) : LoanEarlyPartRepay()
