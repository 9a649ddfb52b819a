/*
 * Handles picking a country from a dropdown: invoking it marks a country as selected, flips the
 * dropdown's expanded flag and sends a CountrySelected event carrying the country fixed at
 * construction.
 */
package app.ui.callbacks;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.dalberel.domain.entity.CountryEntity;
import ru.telvoro.dalberel.presentation.model.confirmstep.OnboardingConfirmStepEvent;

public final class CountrySelectedAction implements Function0 {
    public final Function1 onCountrySelected;
    public final CountryEntity country;
    public final MutableState isCountrySelected;
    public final MutableState isDropdownExpanded;

    public CountrySelectedAction(Function1 onCountrySelected, CountryEntity countryEntity, MutableState isCountrySelected, MutableState isDropdownExpanded) {
        this.onCountrySelected = onCountrySelected;
        this.country = countryEntity;
        this.isCountrySelected = isCountrySelected;
        this.isDropdownExpanded = isDropdownExpanded;
    }

    @Override
    public final Object invoke() {
        this.isCountrySelected.setValue(Boolean.TRUE);
        // Toggles rather than clears, so an expanded dropdown (true) becomes false; the stored
        // value must be a non-null Boolean, or the cast and unboxing throw.
        this.isDropdownExpanded.setValue(Boolean.valueOf(!((Boolean) this.isDropdownExpanded.getValue()).booleanValue()));
        // Both state writes come first, so anything reading these states while the event is
        // handled sees the new values.
        this.onCountrySelected.invoke(new OnboardingConfirmStepEvent.CountrySelected(this.country));
        return Unit.INSTANCE;
    }
}
