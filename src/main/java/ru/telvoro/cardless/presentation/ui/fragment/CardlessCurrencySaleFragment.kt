/*
 * A ComposeFragment with no logic of its own, identified by widget id CARDLESS_CURRENCY_SALE.
 */
package ru.telvoro.cardless.presentation.ui.fragment

import app.settings.SettingKeys
import ru.telvoro.core.view.ComposeFragment

internal class CardlessCurrencySaleFragment : ComposeFragment(
    widgetId = SettingKeys.Features.CARDLESS_CURRENCY_SALE
)
