/*
 * Functional interface with a single method returning a subtitle string, so a lambda can implement
 * it.
 */
package ru.telvoro.zaldemex.presentation.mapper

fun interface BalanceResetTimeSubtitleProducer {
    fun run(): String
}
