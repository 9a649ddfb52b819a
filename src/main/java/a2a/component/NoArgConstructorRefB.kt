/*
 * Supplies a fresh SelectedAccountStore that seeds the component's primaryAccountUseCase lazy
 * field.
 */
package a2a.component

import app.account3.SelectedAccountStore

object NoArgConstructorRefB: Function0<SelectedAccountStore> {
    override fun invoke(): SelectedAccountStore {
        return SelectedAccountStore()
    }
}
