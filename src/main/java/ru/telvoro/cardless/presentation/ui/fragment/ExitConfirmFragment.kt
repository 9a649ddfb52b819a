/*
 * A ComposeFragment with no own logic, identified by widget id CARDLESS_EXIT_CONFIRM.
 */
package ru.telvoro.cardless.presentation.ui.fragment

import app.settings.SettingKeys
import ru.telvoro.core.view.ComposeFragment

internal class ExitConfirmFragment : ComposeFragment(
    widgetId = SettingKeys.Features.CARDLESS_EXIT_CONFIRM
)
