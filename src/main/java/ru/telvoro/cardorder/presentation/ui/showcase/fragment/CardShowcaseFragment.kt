/*
 * Hosts the card showcase screen in a fragment by returning a compose view.
 */
package ru.telvoro.cardorder.presentation.ui.showcase.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import composeview.composeView

import ru.telvoro.core.view.CoreFragment

class CardShowcaseFragment : CoreFragment() {

   /**
    * The composeView block renders CardShowcaseScreen and hands it this fragment instance.
    */
   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = composeView {
      CardShowcaseScreen(this@CardShowcaseFragment)
   }
}
