/*
 * Supplies TipsDelegate's rows by delegating to TipsBinding's inflate function.
 */
package app.base2

import android.view.LayoutInflater
import android.view.ViewGroup
import viewbinding4.TipsBinding

object TipsInflater : (LayoutInflater, ViewGroup, Boolean) -> TipsBinding by TipsBinding::inflate
