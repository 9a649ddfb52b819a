/*
 * Compose fragment that passes BankSearchContent.content to ComposeFragment.
 */
package ru.telvoro.valnodexV2.presentation.ui.fragment

import banksearch.BankSearchContent
import ru.telvoro.core.view.ComposeFragment

class BankSearchFragment : ComposeFragment(BankSearchContent.content)
