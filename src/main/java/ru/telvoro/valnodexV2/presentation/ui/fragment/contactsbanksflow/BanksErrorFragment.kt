/*
 * Compose fragment that passes BanksErrorContent.content to ComposeFragment.
 */
package ru.telvoro.valnodexV2.presentation.ui.fragment.contactsbanksflow

import contactsbanks.BanksErrorContent
import ru.telvoro.core.view.ComposeFragment

class BanksErrorFragment : ComposeFragment(BanksErrorContent.content)
