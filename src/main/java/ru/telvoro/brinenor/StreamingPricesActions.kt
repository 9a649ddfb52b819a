/*
 * Declares a type with no members, so implementations take on no calls.
 */
package ru.telvoro.brinenor

interface StreamingPricesActions {



}
