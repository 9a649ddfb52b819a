/*
 * Builds the Dagger graph for the operator profile screen. The graph can inject
 * OperatorScreenFragment and exposes an OperatorProfileStore. Its factory binds the operator id,
 * dialog id and navigation target as instances, and also receives the SessionComponent.
 * Initializer.init picks the target from the push and bot flags before calling the generated
 * factory, so callers never choose the target directly.
 */
package ru.telvoro.brivilix3.presentation.operator.di

import dagger.BindsInstance
import dagger.Component
import ru.telvoro.brivilix3.di.component.SessionComponent
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.operator.OperatorScreenFragment
import ru.telvoro.brivilix3.presentation.operator.model.ProfileNavigationTarget
import ru.telvoro.brivilix3.presentation.operator.store.OperatorProfileStore

@Component
@ScreenScope
interface OperatorScreenComponent {
    fun inject(activity: OperatorScreenFragment)

    fun operatorProfileStore(): OperatorProfileStore

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance operatorId: String,
            @BindsInstance dialogId: Long,
            @BindsInstance target: ProfileNavigationTarget,
            component: SessionComponent,
        ): OperatorScreenComponent
    }

    class Initializer private constructor() {
        companion object {
            fun init(
                sessionComponent: SessionComponent,
                operatorId: String,
                dialogId: Long,
                isBot: Boolean,
                fromPush: Boolean,
            ): OperatorScreenComponent {
                // The order of the checks decides the target, and fromPush wins over isBot:
                // isBot=true, fromPush=true gives ISSUE_RESOLVED, while isBot=true, fromPush=false
                // gives RATE_BOT.
                val navigationTarget = when {
                    fromPush -> ProfileNavigationTarget.ISSUE_RESOLVED
                    isBot -> ProfileNavigationTarget.RATE_BOT
                    else -> ProfileNavigationTarget.RATE_OPERATOR
                }
                return DaggerOperatorScreenComponent.factory()
                    .create(operatorId, dialogId, navigationTarget, sessionComponent)
            }
        }
    }
}
