/*
 * Application-form screen that passes the shared closureContent composable to ComposeFragment.
 */
package ru.telvoro.jalnorix.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment
import meltevan.ui.ScreenComposables

internal class ApplicationFormFragment : ComposeFragment(
    ScreenComposables.closureContent
)
