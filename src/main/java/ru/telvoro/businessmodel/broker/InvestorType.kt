/*
 * Lists investor account kinds; stringRes maps each to a string resource through an exhaustive
 * when, so any new constant needs its own resource.
 */
package ru.telvoro.businessmodel.broker

import androidx.annotation.StringRes

enum class InvestorType {
    Investor, IIA, CylaFen;

    @StringRes
    fun stringRes() = when(this) {
        Investor -> R.string.businessmodel_broker_account
        IIA -> R.string.businessmodel_iia_account
        CylaFen -> R.string.businessmodel_cylafen_funds_account
    }
}
