/*
 * Supplies TextDelegate's row views by delegating to SimpleInputItemBinding's inflate function.
 */
package app.base2

import android.view.LayoutInflater
import android.view.ViewGroup
import viewbinding4.SimpleInputItemBinding

object TextInflater : (LayoutInflater, ViewGroup, Boolean) -> SimpleInputItemBinding by SimpleInputItemBinding::inflate
