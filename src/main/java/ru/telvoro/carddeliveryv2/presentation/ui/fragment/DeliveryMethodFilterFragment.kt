/*
 * Shows the delivery method filter as a Compose screen. The fragment only returns a compose view
 * rendering DeliveryMethodFilter, with no state or arguments of its own.
 */
package ru.telvoro.carddeliveryv2.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import carddelivery.ui.DeliveryMethodFilter

import ru.telvoro.core.view.CoreFragment

import composeutils.composeView

internal class DeliveryMethodFilterFragment: CoreFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
            return composeView {
                DeliveryMethodFilter()
            }
    }
}
