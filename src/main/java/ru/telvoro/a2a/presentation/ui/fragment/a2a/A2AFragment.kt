/*
 * Base for A2A fragments: reads the entry point from the arguments and derives the fixed banner
 * tag from it.
 */
package ru.telvoro.a2a.presentation.ui.fragment.a2a

import app.analytics.amplitude.AmplitudeEntryPoint
import ru.telvoro.core.view.CoreFragment

internal abstract class A2AFragment : CoreFragment() {

    /**
     * Final so every A2A fragment shares one scheme: TRANSFERS_EXCHANGE gives
     * "A2ATransferFragmentTransactionWithExchange", while OTHER or any other value gives
     * "A2ATransferFragmentTransactionsBetweenAccounts".
     */
    final override fun getBannerTag(): String =
            "A2ATransferFragment${
                when (getEntryPoint()) {
                    AmplitudeEntryPoint.ACCOUNT_DETAILS_EXCHANGE,
                    AmplitudeEntryPoint.ALSO_EXCHANGE,
                    AmplitudeEntryPoint.TRANSFERS_EXCHANGE ->
                        "TransactionWithExchange"

                    else ->
                        "TransactionsBetweenAccounts"
                }
            }"

    /**
     * Missing or non-String value falls back to OTHER; an unknown name makes valueOf throw
     * IllegalArgumentException, and missing arguments make requireArguments throw.
     */
    fun getEntryPoint() =
        (requireArguments().get("transaction_a2a_entry_point") as? String)
            ?.let { AmplitudeEntryPoint.valueOf(it) }
            ?: AmplitudeEntryPoint.OTHER
}
