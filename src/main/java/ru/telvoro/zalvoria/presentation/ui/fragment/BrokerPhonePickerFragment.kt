/*
 * Fragment whose whole UI is the phonePicker composable from BrokerComposables.
 */
package ru.telvoro.zalvoria.presentation.ui.fragment

import composables.BrokerComposables
import ru.telvoro.core.view.ComposeFragment

class BrokerPhonePickerFragment : ComposeFragment(BrokerComposables.phonePicker)
