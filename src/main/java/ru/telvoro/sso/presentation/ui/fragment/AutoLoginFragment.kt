/*
 * Declares an internal fragment that adds no behaviour to the class it extends.
 */
package ru.telvoro.sso.presentation.ui.fragment

import androidx.fragment.app.g0_2

internal class AutoLoginFragment : g0_2()
