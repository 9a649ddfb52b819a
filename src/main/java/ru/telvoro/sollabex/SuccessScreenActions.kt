/*
 * Declares no members; serves only as a type to implement.
 */
package ru.telvoro.sollabex

interface SuccessScreenActions {
}
