/*
 * Hosts a Compose screen in a fragment by returning a composeView whose content is
 * GardeVelFragmentContent, passed this fragment itself.
 */
package ru.telvoro.brarera.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.installments.ui.GardeVelFragmentContent
import composeui.composeView
import ru.telvoro.core.view.CoreFragment

internal class GardeVelFragment : CoreFragment() {

    /**
     * The inflater, container and saved state go unused, because composeView builds the whole
     * view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView { GardeVelFragmentContent(this@GardeVelFragment) }
}
