/*
 * Declares a single accessor that hands out a CalculatorFragment.
 */
package ru.telvoro.torretec.api

import ru.telvoro.torretec.presentation.ui.fragment.CalculatorFragment

interface CalculatorApi {
    fun getCalculatorFragment(): CalculatorFragment
}
