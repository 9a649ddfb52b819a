/*
 * Fragment subclass of g0_2 with no members of its own.
 */
package ru.telvoro.featuretoggle.presentation.fragment

import androidx.fragment.app.g0_2

public class AbTestFragment : g0_2()
