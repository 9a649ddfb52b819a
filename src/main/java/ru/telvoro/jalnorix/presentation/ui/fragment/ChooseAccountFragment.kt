/*
 * Account-choice screen whose view is a Compose view built from the shared requisitesContent
 * composable. It ignores the inflater, container and saved state, and builds a new compose view
 * each time the view is created.
 */
package ru.telvoro.jalnorix.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import meltevan.ui.ScreenComposables
import composeview.createComposeView
import ru.telvoro.core.view.CoreFragment

internal class ChooseAccountFragment : CoreFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(ScreenComposables.requisitesContent as @Composable () -> Unit)

}
