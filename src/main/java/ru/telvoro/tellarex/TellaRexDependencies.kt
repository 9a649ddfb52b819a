/*
 * Lists the action implementations a host must supply. Most slots are typed as AppDependencies2
 * rather than their matching Actions interface, so one AppDependencies2 instance can fill
 * amplitude, deep link, PDF, banner and similar slots, while ccWalkin, priviNia, configs, belviTor
 * and teldeDex each require their own Impl class.
 */
package ru.telvoro.tellarex

import app.bridge3.AppDependencies2
import app.bridge3.CcWalkinActionsImpl
import app.bridge3.ConfigsActionsImpl
import app.bridge3.PriviNiaActionsImpl
import app.bridge3.TeldeDexActionsImpl
import app.bridge3.BelviTorActionsImpl

interface TellaRexDependencies {

    val ccWalkinActions: CcWalkinActionsImpl

    val amplitudeActions: AppDependencies2

    val priviNiaActions: PriviNiaActionsImpl

    val syriDorActions: AppDependencies2

    val carouselBannersActions: AppDependencies2

    val deepLinkActions: AppDependencies2

    val insuranceActions: AppDependencies2

    val mortgageActions: AppDependencies2

    val networkActions: AppDependencies2

    val pdfViewerActions: AppDependencies2

    val propositionActions: AppDependencies2

    val successOperationActions: AppDependencies2

    val configsActions: ConfigsActionsImpl

    val belviTorActions: BelviTorActionsImpl

    val teldeDexActions: TeldeDexActionsImpl

    val transactionBannersActions: AppDependencies2
}
