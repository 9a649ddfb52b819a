/*
 * Declares a fragment with no logic of its own, built on ComposeFragment with
 * TransferFeatureKeys.featureKey.
 */
package ru.telvoro.bralelor.presentation.ui.fragment

import app.lantatro.TransferFeatureKeys
import ru.telvoro.core.view.ComposeFragment

class BraleLorFragment: ComposeFragment(TransferFeatureKeys.featureKey)
