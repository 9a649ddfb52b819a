package ru.telvoro.qualetra.presentation.ui.fragment.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.qualetra.info.InfoArguments
import app.qualetra.info.InfoBottomSheetContent
import composeutils.composeView
import ru.telvoro.core.view.CoreFragment

class QualeTraInfoBottomSheetFragment : CoreFragment() {

    /**
     * Each value is read on first access, not when the fragment is constructed: card, profile,
     * preset and entry point, in the order the view model takes them.
     */
    internal val primaryLazy = lazy {
        InfoArguments(
            fragment = this,
        ).card
    }

    internal val secondaryLazy = lazy {
        InfoArguments(
            fragment = this,
        ).profile
    }

    internal val tertiaryLazy = lazy {
        InfoArguments(
            fragment = this,
        ).preset
    }

    internal val quaternaryLazy = lazy {
        InfoArguments(
            fragment = this,
        ).entryPoint
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView(this) {
            // The content reads the arguments through this fragment itself.
            InfoBottomSheetContent(
                fragment = this,
            )
        }
    }
}
