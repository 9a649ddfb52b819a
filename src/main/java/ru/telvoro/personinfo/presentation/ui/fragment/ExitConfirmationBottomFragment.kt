/*
 * Shows the shared exit-confirmation composable from ComposableSingletons in a ComposeFragment and
 * adds no logic of its own.
 */
package ru.telvoro.personinfo.presentation.ui.fragment

import app.personinfo.ui.ComposableSingletons

import ru.telvoro.core.view.ComposeFragment

class ExitConfirmationBottomFragment : ComposeFragment(ComposableSingletons.exitConfirmationContent)
