package ru.telvoro.teldedex

import app.bridge3.TorreTecActionsImpl2
import app.bridge3.DadataActionsImpl6
import app.bridge3.FilePickerActionsImpl2
import app.bridge3.LoanApplicationSubmitter
import app.bridge3.PrivilegeModuleAdapter
import app.bridge3.ShortTorreTecConfigActions
import ru.telvoro.teldedex.data.network.api.LdpApi

/**
 * Getters return concrete classes, and several share the TorreTecActionsImpl2 type, so a single
 * object can serve amplitude, forms, signing, widget, network, PDF and refin actions.
 */
interface TeldeDexDependencies {
    fun getAmplitudeActions(): TorreTecActionsImpl2

    fun getLdpApi(): LdpApi

    fun getSuccessScreenV2Actions(): PrivilegeModuleAdapter

    fun getTorreTecActions(): TorreTecActionsImpl2

    fun getSyriDorActions(): TorreTecActionsImpl2

    fun getMiroVanActions(): TorreTecActionsImpl2

    fun getFilePickerActions(): FilePickerActionsImpl2

    fun getDadataActions(): DadataActionsImpl6

    fun getNetworkActions(): TorreTecActionsImpl2

    fun getPdfViewerActions(): TorreTecActionsImpl2

    fun getConfigsActions(): ShortTorreTecConfigActions

    fun getLdpApplicationFacadeActions(): LoanApplicationSubmitter

    fun getRefinActions(): TorreTecActionsImpl2
}
