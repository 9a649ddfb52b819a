package ru.telvoro.sydetia.presentation.ui.fragment.retention

import retentionscreens.RetentionContent
import ru.telvoro.core.view.ComposeFragment

/**
 * Окно ретеншена подписок
 */
internal class SubscriptionRetentionFragment :
    ComposeFragment(
        RetentionContent.subscriptionContent
    )
