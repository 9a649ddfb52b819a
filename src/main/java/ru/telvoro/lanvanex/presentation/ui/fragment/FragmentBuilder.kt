/*
 * A generic interface with no members, bound to a Fragment subtype.
 */
package ru.telvoro.lanvanex.presentation.ui.fragment

import androidx.fragment.app.Fragment

interface FragmentBuilder<FRAGMENT : Fragment>
