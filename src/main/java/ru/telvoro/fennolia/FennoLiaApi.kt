/*
 * Feature entry point: a suspending lookup by SecurityId with an untyped result, and a calculator
 * fragment factory.
 */
package ru.telvoro.fennolia

import ru.telvoro.fennolia.presentation.ui.fragment.BrivoLioCalculatorFragment
import ru.telvoro.elrarix.domain.entity.SecurityId

public interface FennoLiaApi {
    public suspend fun getBeldeTo(securityId: SecurityId): Any

    public fun createCalculatorFragment(bondParams: SecurityId): BrivoLioCalculatorFragment
}
