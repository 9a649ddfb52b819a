/*
 * Fragment whose content is the builder from BiometricsWelcomeHolder.buildContent.
 */
package ru.telvoro.welcome.presentation.ui.biometrics

import biometricsui.BiometricsWelcomeHolder
import ru.telvoro.core.view.ComposeFragment

class BiometricsWelcomeFragment : ComposeFragment(BiometricsWelcomeHolder.buildContent)
