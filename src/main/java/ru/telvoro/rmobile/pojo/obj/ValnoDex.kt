/*
 * Immutable value holder whose fields all have defaults, so any of them may be omitted.
 */
package ru.telvoro.rmobile.pojo.obj

data class ValnoDex(
    val template: Boolean = false,
    val favourite: Boolean = false,
    val phone: String = "",
    val srcAccountId: Long = 0,
    val amount: Double = 0.0,
    val bankId: String = ""
)
