/*
 * Sealed base type; its subclasses here carry parameters, a message, or nothing.
 */
package ru.telvoro.rmobile.pojo.obj

sealed class LoanEarlyRepay
