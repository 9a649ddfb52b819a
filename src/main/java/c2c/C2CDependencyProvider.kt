package c2c

import app.c2c.component.C2CTemplateComponentImpl
import appcomponent.AppComponentHolder
import ru.telvoro.c2cv2.C2CDependencies

/**
 * Builds the C2C component chosen by [id]: 0 is the template component, made from the core
 * component and the dependencies that [C2CComponents.scope] provides. Nothing is cached here.
 */
class C2CDependencyProvider(private val id: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (id) {
        0 -> {
            val core = AppComponentHolder.getInstance().getCoreComponent()
            // An unset scope or a null from it throws IllegalArgumentException, as requireNotNull.
            val dependencies = requireNotNull(C2CComponents.scope?.dependencies as C2CDependencies?)
            C2CTemplateComponentImpl(core, dependencies)
        }
        else -> throw IllegalArgumentException("Unknown C2C component id: $id")
    }
}
