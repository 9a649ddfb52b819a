/*
 * Compose-based variant that hands the secondary content default to its base.
 */
package ru.telvoro.zallelix.presentation.ui.addpurchase

import app.cashback.addpurchase.ComposableDefaults
import ru.telvoro.core.view.ComposeFragment

class AddPurchaseFragmentV2 : ComposeFragment(ComposableDefaults.secondaryContent)
