/*
 * Compose fragment that only passes the primary shared text style to its base class.
 */
package ru.telvoro.sybeza.presentation.ui.fragment

import app.milarel.ui.SharedTextStyles

import ru.telvoro.core.view.ComposeFragment

class LoanNotificationFragment : ComposeFragment(SharedTextStyles.primaryStyle)
