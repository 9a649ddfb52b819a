/*
 * Functional interface that hands out a VerificationBottomFragment, so a lambda can implement it.
 */
package ru.telvoro.kyc.presentation.provider

import ru.telvoro.kyc.presentation.ui.fragment.VerificationBottomFragment

fun interface VerificationBottomProvider {
    fun getVerificationBottomFragment(): VerificationBottomFragment
}
