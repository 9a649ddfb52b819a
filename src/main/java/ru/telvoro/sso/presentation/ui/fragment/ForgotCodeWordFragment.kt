/*
 * Forgot-code-word screen built by passing FragmentFactory.forgotCodeWordContent to
 * ComposeFragment.
 */
package ru.telvoro.sso.presentation.ui.fragment

import app.viewmodel6.FragmentFactory
import ru.telvoro.core.view.ComposeFragment

class ForgotCodeWordFragment : ComposeFragment(FragmentFactory.forgotCodeWordContent)
