/*
 * Fragment whose Compose content is the lambda supplied by ActionCallback.
 */
package ru.telvoro.kyc.presentation.ui.fragment

import verification.ActionCallback
import ru.telvoro.core.view.ComposeFragment

class VerificationBottomFragment : ComposeFragment(ActionCallback.composableLambda)
