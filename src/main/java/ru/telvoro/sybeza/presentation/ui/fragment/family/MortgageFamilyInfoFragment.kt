/*
 * Uses SharedAdapters.adapter as its ComposeFragment content instead of a screen lambda.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.family

import app.adapter2.SharedAdapters
import ru.telvoro.core.view.ComposeFragment

internal class MortgageFamilyInfoFragment : ComposeFragment(SharedAdapters.adapter)
