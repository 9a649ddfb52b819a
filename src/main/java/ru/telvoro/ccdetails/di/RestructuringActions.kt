/*
 * Opens restructuring; productId here is a String, unlike the Long ids elsewhere.
 */
package ru.telvoro.ccdetails.di

interface RestructuringActions {

    fun openRestructuring(productId: String)
}
