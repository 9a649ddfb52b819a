/*
 * Renders the card-close screen through the cached lambda ComposeLambdaCache.secondLambda.
 */
package ru.telvoro.tortezo.presentation.ui.alternative.fragment

import app.compose.fragment2.ComposeLambdaCache
import ru.telvoro.core.view.ComposeFragment

class CardCloseFragment : ComposeFragment(ComposeLambdaCache.secondLambda)
