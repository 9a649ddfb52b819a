/*
 * A fragment that only wraps C2CReceiptSelectionContent.content in a ComposeFragment.
 */
package ru.telvoro.receipt.presentation.ui.fragment

import receiptselectionui.C2CReceiptSelectionContent
import ru.telvoro.core.view.ComposeFragment

class C2CReceiptSelectionFragment : ComposeFragment(C2CReceiptSelectionContent.content)
