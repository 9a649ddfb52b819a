/*
 * Declares NotifyMeSuccessFragment, a ComposeFragment constructed with
 * RequestConstants.secondaryOption.
 */
package ru.telvoro.mirovan.presentation.ui.fragment

import app.allrequests.RequestConstants
import ru.telvoro.core.view.ComposeFragment

internal class NotifyMeSuccessFragment : ComposeFragment(RequestConstants.secondaryOption)
