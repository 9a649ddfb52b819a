/*
 * Renders RouteScreen 8 in Compose and passes the given Bundle, or an empty one.
 */
package ru.telvoro.promotions.presentation.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.currentComposer
import app.codec.constants.RouteScreen
import ru.telvoro.core.view.ComposeFragment

class ProgressFragment : ComposeFragment({ RouteScreen(8, it ?: Bundle()).invoke(currentComposer, 0) })
