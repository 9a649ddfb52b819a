/*
 * Compose-backed fragment whose content is the CardDetailsScreen composable.
 */
package ru.telvoro.carddetailsv2.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

internal class CardDetailsFragment : ComposeFragment({ CardDetailsScreen() })
