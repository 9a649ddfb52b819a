/*
 * Compose activity built with a OneClickMapper constructed from the value 25.
 */
package ru.telvoro.rennono.presentation.ui.activity

import address.suggestions.OneClickMapper
import ru.telvoro.core.view.ComposeActivity

internal class ChooseDeliveryMethodActivity : ComposeActivity(
    OneClickMapper(25)
)
