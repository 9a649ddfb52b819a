/*
 * Declares four cache operations on a product type string, each returning a SelectorFlow to the
 * caller.
 */
package ru.telvoro.torterix

import app.bridge3.SelectorFlow

interface MainProductsCacheActions {
  fun loadCachedProduct(productType: String): SelectorFlow
  fun saveCachedProduct(productType: String): SelectorFlow
  fun removeCachedProduct(productType: String): SelectorFlow
  fun isCachedProductStale(productType: String): SelectorFlow
}
