package ru.telvoro.sydetia.presentation.ui.fragment.retention

import app.compose16.AnimationSpecs
import ru.telvoro.core.view.ComposeFragment

/**
 * Окно ретеншена кешбэка
 */
internal class CashbackRetentionFragment :
    ComposeFragment(
        AnimationSpecs.firstLambda
    )
