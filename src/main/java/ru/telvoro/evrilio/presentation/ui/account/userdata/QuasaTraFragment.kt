/*
 * Fragment that renders QuasaTraContent through the ComposeFragment content lambda.
 */
package ru.telvoro.evrilio.presentation.ui.account.userdata

import ru.telvoro.core.view.ComposeFragment

class QuasaTraFragment : ComposeFragment(
    {
        QuasaTraContent()
    }
)
