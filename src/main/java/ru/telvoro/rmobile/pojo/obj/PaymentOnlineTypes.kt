/*
 * Response listing online payment types, each with an id and name.
 */
package ru.telvoro.rmobile.pojo.obj

data class PaymentOnlineTypes(
    val types: List<Type> = emptyList()
) : BaseResponse() {
    data class Type(
        val id: Int,
        val name: String
    )
}
