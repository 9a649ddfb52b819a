/*
 * Supplies a fresh SelectedAccountStore that seeds the component's secondaryAccountUseCase lazy
 * field.
 */
package a2a.component

import app.account3.SelectedAccountStore

object NoArgConstructorRefA: Function0<SelectedAccountStore> {
    override fun invoke(): SelectedAccountStore {
        return SelectedAccountStore()
    }
}
