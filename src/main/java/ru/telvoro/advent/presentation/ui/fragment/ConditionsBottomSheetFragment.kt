/*
 * ComposeFragment configured only by CodecConstants.secondCodec, with no code of its own.
 */
package ru.telvoro.advent.presentation.ui.fragment

import app.codec.constants.CodecConstants
import ru.telvoro.core.view.ComposeFragment

class ConditionsBottomSheetFragment : ComposeFragment(CodecConstants.secondCodec)
