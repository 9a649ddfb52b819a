/*
 * Supplies two distinct shared event instances. The class does not override equals, so they
 * compare by identity and each constant equals only itself.
 */
package forms.united;

import ru.telvoro.lantato.presentation.viewmodel.united.UnitedFormEvent;

public final class UnitedFormEventSingletons implements UnitedFormEvent {
    public static final UnitedFormEventSingletons PRIVACY_POLICY_CLICK = new UnitedFormEventSingletons();
    public static final UnitedFormEventSingletons MORE_INFORMATION_CLICK = new UnitedFormEventSingletons();

}
