package lorritia

import app.calvanor.CalvaNorComposable
import ru.telvoro.torravan.presentation.ui.fund.details.dynamics.CalvaNorContent

/**
 * Acts as a no-argument constructor reference to CalvaNorComposable; each invoke builds a new
 * instance.
 */
object ConstructorRefFactory :
    () -> CalvaNorContent {
    override fun invoke(): CalvaNorContent = CalvaNorComposable()
}
