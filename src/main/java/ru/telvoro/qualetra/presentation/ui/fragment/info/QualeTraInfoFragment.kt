/*
 * Hosts a Compose info screen in a fragment. Four lazy fields each take one value (card, profile,
 * preset or entry point) from InfoFragmentArguments built over this fragment. The screen content
 * receives the fragment itself.
 */
package ru.telvoro.qualetra.presentation.ui.fragment.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.qualetra.info.InfoFragmentArguments
import app.qualetra.info.InfoScreenContent
import composeutils.composeView
import ru.telvoro.core.view.CoreFragment

class QualeTraInfoFragment : CoreFragment() {

    /**
     * Each lazy builds its own InfoFragmentArguments, so reading all four creates four separate
     * instances.
     */
    internal val primaryLazy = lazy {
        InfoFragmentArguments(
            fragment = this,
        ).card
    }

    internal val secondaryLazy = lazy {
        InfoFragmentArguments(
            fragment = this,
        ).profile
    }

    internal val tertiaryLazy = lazy {
        InfoFragmentArguments(
            fragment = this,
        ).preset
    }

    internal val quaternaryLazy = lazy {
        InfoFragmentArguments(
            fragment = this,
        ).entryPoint
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Builds a new compose view on every onCreateView call; the inflater, container and saved
        // state go unused.
        return composeView(this) {
            InfoScreenContent(this)
        }
    }
}
