/*
 * One-method contract whose startChat takes no input and returns nothing.
 */
package ru.telvoro.session

interface ChatActions {
    fun startChat()
}
