/*
 * Event wrapping the interval-list load result for ChartViewModel to apply.
 */
package app.multistep

import app.multistep.ViewEvent
import gartero.ui.util.ResultHolder

class ChartStateEvent(val state: ResultHolder<*>) : ViewEvent()
