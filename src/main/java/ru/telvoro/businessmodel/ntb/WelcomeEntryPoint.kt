/*
 * Enumerates welcome-screen entry points, each paired with a fixed raw string, and is parcelable
 * so a value can be passed through Android bundles.
 */
package ru.telvoro.businessmodel.ntb

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class WelcomeEntryPoint(val raw: String) : Parcelable {
    ALREADY_HAS_APPLICATION("applied_for"),
    NOT_ACQUAINTED("do_not_know"),
    CARD_ORDER_PROMO("card_benefits"),
    BIOMETRICS_PROMO("biometrics"),
    PHONE_INPUT("telephone"),
    ALREADY_CLIENT("already_our_client_view"),
    ALREADY_CLIENT_NON_UNIQUE_PHONE("already_our_client_login"),
    OTHER("other")
}
