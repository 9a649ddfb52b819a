/*
 * Supplies TitleDelegate's rows by delegating to TextViewBinding's inflate function.
 */
package app.base2

import android.view.LayoutInflater
import android.view.ViewGroup
import viewbinding4.TextViewBinding

object TitleInflater : (LayoutInflater, ViewGroup, Boolean) -> TextViewBinding by TextViewBinding::inflate
