/*
 * Passes ComposableHolder.content to ComposeFragment, and no other behaviour is defined here.
 */
package ru.telvoro.talsara.presentation.ui.fragment

import app.lambdas.ComposableHolder
import ru.telvoro.core.view.ComposeFragment

class WhereWishToGetCardFragment : ComposeFragment(ComposableHolder.content)
