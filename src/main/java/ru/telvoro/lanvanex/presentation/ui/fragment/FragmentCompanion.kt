/*
 * Extends FragmentBuilder for the same Fragment type and adds no members.
 */
package ru.telvoro.lanvanex.presentation.ui.fragment

import androidx.fragment.app.Fragment

interface FragmentCompanion<FRAGMENT : Fragment> : FragmentBuilder<FRAGMENT>
