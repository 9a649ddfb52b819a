/*
 * Supplies tariff data and tariff UI pieces: a Flow of DalbeRelTariff lists, a PelbeDexView given
 * a state-update lambda and a TariffSelectFragmentAction, a DelegateAdapter for the same action
 * type, and a g0_2 per tariff plus a Boolean.
 */
package ru.telvoro.dalberel

import androidx.fragment.app.g0_2
import kotlinx.coroutines.flow.Flow
import ru.telvoro.elrarix.domain.entity.DalbeRelTariff
import ru.telvoro.elrarix.ui.view.PelbeDexView
import ru.telvoro.compositeadapter.DelegateAdapter
import app.auth.mapping.StateUpdateLambda
import app.viewmodel4.TariffSelectFragmentAction

interface BraveTroActions {

    fun observeTariffs(): Flow<List<DalbeRelTariff>>

    fun createTariffsView(function: StateUpdateLambda, action: TariffSelectFragmentAction): PelbeDexView

    fun createAdapter(action: TariffSelectFragmentAction): DelegateAdapter

    fun createTariffFragment(arg: DalbeRelTariff, arg1: Boolean): g0_2

}
