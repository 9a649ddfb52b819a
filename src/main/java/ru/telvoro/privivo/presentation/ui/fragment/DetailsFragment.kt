/*
 * Compose fragment that takes its content from DetailsFragmentFactory.content.
 */
package ru.telvoro.privivo.presentation.ui.fragment

import app.broker.viewmodel.DetailsFragmentFactory
import ru.telvoro.core.view.ComposeFragment

class DetailsFragment() : ComposeFragment(DetailsFragmentFactory.content)
