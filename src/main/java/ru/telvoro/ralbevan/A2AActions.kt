/*
 * Contract for opening an A2A transfer, with an optional account id.
 */
package ru.telvoro.ralbevan

interface A2AActions {
    fun openA2ATransfer(accountId: Long?)
}
