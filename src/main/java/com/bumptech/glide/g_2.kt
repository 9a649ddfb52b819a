/*
 * Keeps a map from string tags to composable renderers of OTP detail lists and draws details
 * through it. The map comes either from one of two factory maps on
 * ConfirmationViewFactoriesActions or from a read-only copy of f_2's p.
 */
package com.bumptech.glide

import androidx.compose.runtime.Composable
import details.primaryConfig
import java.util.Collections
import java.util.HashMap
import ru.telvoro.businessmodel.otp.OtpInformationDetail
import ru.telvoro.otpv2.ConfirmationViewFactoriesActions
import ui.withContent

class g_2 {

    val a: Map<*, *>

    constructor(actions: ConfirmationViewFactoriesActions, i: Int) {
        // i chooses which of the actions' factory maps backs this instance
        a = when (i) {
            // For example, i = 2 picks the pair map, while 0, 1 or any other value picks the
            // details map.
            2 -> actions.detailPairViewFactories()
            else -> actions.detailsViewFactories()
        }
    }

    constructor(model: f_2) {
        // Copying into a new HashMap means that later changes to model.p are not seen here.
        a = Collections.unmodifiableMap(HashMap(model.p))
    }

    /**
     * Renders [details] with the factory registered for [tag], falling back to [primaryConfig].
     */
    @Composable
    fun a(tag: String, details: List<OtpInformationDetail>) {
        @Suppress("UNCHECKED_CAST")
        val factories = a as Map<String, @Composable (List<OtpInformationDetail>) -> Unit>
        factories.getOrDefault(tag, primaryConfig)(details)
    }

    @Composable
    fun b(tag: String, detail: OtpInformationDetail?, declineLabel: OtpInformationDetail?) {
        withContent {
            // Null arguments are dropped, so a non-null detail with a null declineLabel gives a
            // one-item list.
            a(tag, listOfNotNull(detail, declineLabel))
        }
    }
}
