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
     * Each wrapper is built on first read, not when the fragment is constructed, and gets this
     * fragment plus a fixed index from 0 to 3.
     */
    internal val primaryLazy by lazy {
        InfoArguments(
            arguments = this,
            index = 0,
        )
    }

    internal val secondaryLazy by lazy {
        InfoArguments(
            arguments = this,
            index = 1,
        )
    }

    internal val tertiaryLazy by lazy {
        InfoArguments(
            arguments = this,
            index = 2,
        )
    }

    internal val quaternaryLazy by lazy {
        InfoArguments(
            arguments = this,
            index = 3,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView(this) {
            // The array order is primary to quaternary, matching indices 0 to 3; the four wrappers
            // are first created here, during composition.
            InfoBottomSheetContent(
                options = arrayOf(
                    primaryLazy,
                    secondaryLazy,
                    tertiaryLazy,
                    quaternaryLazy
                )
            )
        }
    }
}
