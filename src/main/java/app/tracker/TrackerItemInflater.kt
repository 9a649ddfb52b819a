/*
 * Turns the generated binding's inflate call into a function value, so the tracker delegate can
 * use it as its inflater.
 */
package app.tracker

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.lorvimex.databinding.LorvimexItemTrackerBinding

object TrackerItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> LorvimexItemTrackerBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ) = LorvimexItemTrackerBinding.inflate(p1, p2, p3)
}
