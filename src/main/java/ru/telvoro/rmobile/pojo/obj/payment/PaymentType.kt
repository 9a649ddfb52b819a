/*
 * Sealed root for entries of a payment type list, extended by headers and items.
 */
package ru.telvoro.rmobile.pojo.obj.payment

sealed class PaymentType
