/*
 * Navigation contract for the receipt screen: ReceiptActivity installs a handler on each
 * navigation attach, and the other calls open a file URL, a legal, C2C or typed receipt, or go
 * back.
 */
package ru.telvoro.receipt.presentation.navigation

import ru.telvoro.businessmodel.certificate.C2CReceiptAnalyticParams
import ru.telvoro.businessmodel.certificate.LegalReceiptParams
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.receipt.presentation.model.ReceiptType

interface Router {
  /**
   * Each navigation attach of the activity installs a new one.
   */
  fun setNavigationHandler(nav: NavigationHandler)

  fun openFile(url: String)

  fun openLegalReceipt(params: LegalReceiptParams)

  /**
   * The interim id is optional and may be passed as null.
   */
  fun openC2cReceipt(receiptId: String, interimId: String?, params: C2CReceiptAnalyticParams)

  fun openReceipt(receiptId: String, externalId: String, type: ReceiptType)

  fun goBack()
}
