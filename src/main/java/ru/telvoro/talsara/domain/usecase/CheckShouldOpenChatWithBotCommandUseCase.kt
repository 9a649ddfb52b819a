/*
 * Declares one synchronous check that answers whether the chat with the bot should be opened.
 */
package ru.telvoro.talsara.domain.usecase

interface CheckShouldOpenChatWithBotCommandUseCase {
    fun shouldOpenChatWithBot(): Boolean
}
