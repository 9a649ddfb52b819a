package ru.telvoro.sydetia.presentation.ui.fragment.retention

import retentionscreens.RetentionContent
import ru.telvoro.core.view.ComposeFragment

/**
 * Окно ретеншена кешбэка
 */
internal class CashbackRetentionFragment :
    ComposeFragment(
        RetentionContent.cashbackContent
    )
