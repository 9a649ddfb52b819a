/*
 * Declares one call that opens A2A, taking a nullable product id.
 */
package ru.telvoro.ccdetails.di

interface A2AActions {

    /**
     * Открывает экран A2A
     */
    fun openA2A(productId: Long?, feature: String, autoTransfer: Boolean)
}
