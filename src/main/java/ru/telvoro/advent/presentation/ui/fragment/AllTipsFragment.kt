/*
 * ComposeFragment whose behaviour comes entirely from its parent and CodecConstantsAlt.codec.
 */
package ru.telvoro.advent.presentation.ui.fragment

import app.codec.constants.CodecConstantsAlt
import ru.telvoro.core.view.ComposeFragment

class AllTipsFragment : ComposeFragment(CodecConstantsAlt.codec)
