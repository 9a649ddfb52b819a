/*
 * Public entry point that shows the agreement or exposes its navigation graph config.
 */
package ru.telvoro.miletia

import app.navigation4.NavGraphConfig

public interface MileTiaApi {
    public fun showAgreement()

    public val agreementScreen: NavGraphConfig
}
