/*
 * Declares two configuration reads: a preset range pair and an installment-allowed flag.
 */
package ru.telvoro.qualetra

interface ConfigActions {
    fun getPresetRange(): Pair<*, *>
    fun isInstallmentAllowed(): Boolean
}
