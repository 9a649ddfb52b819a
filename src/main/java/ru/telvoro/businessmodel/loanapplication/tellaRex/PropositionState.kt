/*
 * Lists the four proposition states; ordinals follow declaration order, NEW being 0.
 */
package ru.telvoro.businessmodel.loanapplication.tellaRex

/**
 * Состояние предложения
 */
enum class PropositionState {
    NEW,
    READ,
    REJECTED,
    ACCEPTED
}
