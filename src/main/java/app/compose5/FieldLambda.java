/*
 * Holds every argument of one UiHelpers.PhoneNumberField call and replays that call, returning
 * Unit, when Compose invokes this object with a Composer.
 */
package app.compose5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.feature.di.UiHelpers;

public final class FieldLambda implements Function2 {
public final String label;
public final String hint;
public final boolean enabled;
public final String errorText;
public final Integer iconRes;
public final Function0 onClick;
public final Function0 onLongClick;
public final Function1 onValueChange;
public final Function1 onFocus;
public final Function1 onDismiss;
/**
 * These flag words are fixed at construction, and invoke is their only reader.
 */
public final int changed;
public final int changedSecond;
public final int defaultsMask;

/**
 * Stores each argument as given, with no null checks, so invoke forwards any null unchanged.
 */
public FieldLambda(String label, String hint, boolean enabled, String errorText, Integer iconRes, Function0 onClick, Function0 onLongClick, Function1 onValueChange, Function1 onFocus, Function1 onDismiss, int changed, int changedSecond, int defaultsMask) {
this.label = label;
this.hint = hint;
this.enabled = enabled;
this.errorText = errorText;
this.iconRes = iconRes;
this.onClick = onClick;
this.onLongClick = onLongClick;
this.onValueChange = onValueChange;
this.onFocus = onFocus;
this.onDismiss = onDismiss;
this.changed = changed;
this.changedSecond = changedSecond;
this.defaultsMask = defaultsMask;
}
/**
 * The second invoke argument is never read. The first flag word is the stored changed with bit 0
 * set (0 becomes 1, 9 stays 9); changedSecond also goes through k_2.w, and defaultsMask is passed
 * unchanged.
 */
@Override
public final Object invoke(Object composerArg, Object changedArg) {
Composer composer = (Composer) composerArg; String label = this.label; String hint = this.hint; boolean enabled = this.enabled; String errorText = this.errorText; Integer iconRes = this.iconRes; Function0 onClick = this.onClick; Function0 onLongClick = this.onLongClick; Function1 onValueChange = this.onValueChange; Function1 onFocus = this.onFocus; Function1 onDismiss = this.onDismiss; int changedValue = this.changed; int changedSecondValue = this.changedSecond; int defaults = this.defaultsMask; int changed = k_2.w(changedValue | 1); int changedSecond = k_2.w(changedSecondValue); UiHelpers.PhoneNumberField(label, hint, enabled, errorText, iconRes, onClick, onLongClick, onValueChange, onFocus, onDismiss, composer, changed, changedSecond, defaults); return Unit.INSTANCE;
}
}
