package ru.telvoro.sydetia.presentation.ui.fragment.retention

import app.compose16.AnimationSpecs
import ru.telvoro.core.view.ComposeFragment

/**
 * Окно ретеншена подписок
 */
internal class SubscriptionRetentionFragment :
    ComposeFragment(
        AnimationSpecs.secondLambda
    )
