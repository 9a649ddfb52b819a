/*
 * Command of type ApplicationFormCommand that carries only a message string.
 */
package ru.telvoro.jalnorix.presentation.command

import ru.telvoro.jalnorix.presentation.command.ApplicationFormCommand

data class WelnoTec(
    val message: String
) : ApplicationFormCommand
