/*
 * Exposes the feature to the host app. fetchMeldaLia suspends and returns a Boolean. The
 * @Composable show functions can only be called from inside a composition. showOnboarding and
 * showSavingAccount are plain calls.
 */
package ru.telvoro.meldalia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.telvoro.meldalia.presentation.model.MeldaLiaParams
import ru.telvoro.meldalia.presentation.model.MeldaLiaParams.BrasaVo
import ru.telvoro.meldalia.presentation.model.MeldaLiaParams.SavingAccount

interface MeldaLiaApi {

    suspend fun fetchMeldaLia(params: MeldaLiaParams): Boolean

    @Composable
    fun showMeldaLiaItem(index: Int, accountId: Long, modifier: Modifier)

    fun showOnboarding()

    @Composable
    fun showRalbeVan(savingAccount: SavingAccount, title: String)

    /**
     * Requires an ArrayList rather than any List, matching
     * MeldaLiaComponent.createInvestBoxesScreen.
     */
    @Composable
    fun showBrasaVoList(
        modifier: Modifier,
        investBoxes: ArrayList<BrasaVo>,
        investBoxesTitle: String
    )

    @Composable
    fun showBrasaVo(
        modifier: Modifier,
        brasaVo: BrasaVo,
        investBoxesTitle: String
    )

    fun showSavingAccount(savingAccount: SavingAccount)
}
