/*
 * Fragment that hosts the ResidenceScreen composable through the ComposeFragment content lambda.
 */
package ru.telvoro.valnovia.presentation.ui.fragment.residence

import ru.telvoro.core.view.ComposeFragment

internal class ResidenceFragment : ComposeFragment({ ResidenceScreen() })
