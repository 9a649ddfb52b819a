/*
 * The account details screen as a fragment, built on ComposeFragment with Defaults as its
 * constructor argument.
 */
package ru.telvoro.accountdetailsv2.presentation.ui.fragment

import app.bridge2.Defaults

import ru.telvoro.core.view.ComposeFragment

class AccountDetailsFragment : ComposeFragment(Defaults)
