/*
 * A ComposeFragment whose content is ComposableLambdas.lambda10.
 */
package ru.telvoro.tortezo.presentation.ui.fragment

import app.di.viewmodel.ComposableLambdas
import ru.telvoro.core.view.ComposeFragment

class IndicationReasonReissueFragment : ComposeFragment(ComposableLambdas.lambda10)
