/*
 * Wraps a receiver and an integer kind as a no-argument function. Invoking it casts the receiver
 * to the type that kind expects, then runs one fixed action or reads one property and returns the
 * result.
 */
package app.lifecycle6

import app.di8.PdfViewerComponentImpl
import app.events6.MultiTargetHandler
import com.arkivanov.mvikotlin.core.binder.Binder
import retry.RetryController
import ru.telvoro.personinfo.PersonInfoDependencies
import ru.telvoro.tordefen.TordeFenDependencies
import ru.telvoro.alrazo.compose.widget.snackBar.v1.ViennaSnackBarData

class DependencyActionReference(private val receiver: Any, private val kind: Int) : () -> Any {

    /**
     * Kinds 0 and 2 both stop a Binder and 1 starts it. Any kind outside 0–6 falls to the retry
     * branch. A receiver of the wrong type for its kind makes the cast throw ClassCastException.
     */
    override fun invoke(): Any = when (kind) {
        0 -> (receiver as Binder).stop()
        1 -> (receiver as Binder).start()
        2 -> (receiver as Binder).stop()
        3 -> MultiTargetHandler((receiver as PdfViewerComponentImpl).dependencies.provideTarget())
        4 -> (receiver as PersonInfoDependencies).configsActions
        5 -> (receiver as ViennaSnackBarData).show()
        6 -> (receiver as TordeFenDependencies).configActions
        else -> (receiver as RetryController).retry()
    }
}
