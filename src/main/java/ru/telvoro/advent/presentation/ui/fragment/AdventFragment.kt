/*
 * ComposeFragment that AdventActivity places first, configured only by CodecConstants.firstCodec.
 */
package ru.telvoro.advent.presentation.ui.fragment

import app.codec.constants.CodecConstants
import ru.telvoro.core.view.ComposeFragment

class AdventFragment : ComposeFragment(CodecConstants.firstCodec)
