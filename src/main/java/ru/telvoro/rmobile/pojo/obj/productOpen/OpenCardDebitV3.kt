/*
 * Wraps a list of OpenCardDebit products and, unlike its siblings, is not Parcelable.
 */
package ru.telvoro.rmobile.pojo.obj.productOpen

data class OpenCardDebitV3(
    val products: List<OpenCardDebit>
)
