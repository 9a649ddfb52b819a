package ru.telvoro.bralelor

import app.bridge3.BannersAdapter
import app.bridge3.TransferActionsImpl2

/**
 * Accounts, network, amplitude and success screen actions all share the type TransferActionsImpl2;
 * banners use BannersAdapter instead.
 */
interface BraleLorDependencies {
    //region accountsActions
    val accountsActions: TransferActionsImpl2
    //endregion

    //region networkActions
    val networkActions:  TransferActionsImpl2
    //endregion

    //region amplitudeActions
    val amplitudeActions: TransferActionsImpl2
    //endregion

    //region bannersActions
    val bannerActions: BannersAdapter
    //endregion

    //region successEvents
    val successScreenActions: TransferActionsImpl2
    //endregion
}
