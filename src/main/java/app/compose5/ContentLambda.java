/*
 * Defers a call to one of three composables until Compose invokes this object with a Composer.
 * Variant 0 calls UiHelpers.MaskedInputField, variant 1 calls AccessViaEmailCall.ScrollableList,
 * and any other value calls InputFieldComposables.MaskedInputField. Each constructor fixes the
 * variant and spreads its arguments over shared Object and boolean slots, so one field carries a
 * different type per variant. invoke casts the slots back in the layout its constructor used,
 * forwards them with the stored flag ints and returns Unit.
 */
package app.compose5;

import app.animation.ComposedHandler;
import app.compose10.AccessViaEmailCall;
import androidx.compose.foundation.lazy.LazyListState;
import app.feature.di.UiHelpers;
import app.passport.ui2.InputFieldComposables;
import app.ui.pin.InputState2;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement$Horizontal;
import androidx.compose.foundation.layout.Arrangement$Vertical;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.passportupdatingv2.infrastructure.inputvalidator.InputValidator;
import ru.telvoro.passportupdatingv2.infrastructure.noteprovider.NoteBasedOnInputProvider;
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldValueModel;
import ru.telvoro.passportupdatingv2.presentation.model.MaskIdentifier;

public final class ContentLambda implements Function2 {
// Selects which composable invoke() calls; the other fields are shared slots whose types depend on it.
public final int variant;
/**
 * Holds a Modifier in variants 0 and 1, and in variant 2 an Integer passed as the field's ninth
 * argument.
 */
public final Object modifier;
/**
 * Holds the String text in variants 0 and 2, and the LazyListState in variant 1.
 */
public final Object content;
/**
 * Holds a String in variant 0, PaddingValues in variant 1 and a Function2 in variant 2.
 */
public final Object padding;
public final boolean enabled;
public final boolean focused;
/**
 * Holds a String in variant 0, the FlingBehavior in variant 1 and FormFieldValueModel.Text in
 * variant 2.
 */
public final Object value;
public final boolean scrollable;
/**
 * Holds a String in variant 0, the OverscrollEffect in variant 1 and the InputValidator in variant
 * 2.
 */
public final Object effect;
/**
 * Holds the ComposedHandler in variant 0, the horizontal Alignment in variant 1 and the
 * MaskIdentifier in variant 2.
 */
public final Object alignment;
/**
 * Holds an Integer in variants 0 and 2, and the vertical Arrangement in variant 1.
 */
public final Object arrangement;
public final Object callback;
/**
 * Holds the InputState2 in variant 0, the horizontal Arrangement in variant 1 and a Function0 in
 * variant 2.
 */
public final Object extra;
/**
 * Holds a Function1 in variants 0 and 1, and the NoteBasedOnInputProvider in variant 2.
 */
public final Object transform;
/**
 * In variants 0 and 1 this is the first flag word, always sent with bit 0 set. In variant 2 it is
 * an ordinary int argument of the field.
 */
public final int changed;
/**
 * In variants 0 and 1 this is the second flag word. In variant 2 it becomes the first flag word,
 * with bit 0 set.
 */
public final int changedSecond;
/**
 * In variants 0 and 1 this is forwarded unchanged as the defaults mask. In variant 2 it becomes
 * the second flag word, and no defaults mask is passed.
 */
public final int defaultsMask;

/**
 * Builds variant 0: composedHandler goes to alignment and inputState2 to extra, and the other
 * arguments go to the slots of the same name.
 */
public ContentLambda(String content, ComposedHandler composedHandler, Modifier modifier, boolean enabled, boolean focused, boolean scrollable, String padding, String value, String effect, Integer arrangement, Function0 callback, Function1 transform, InputState2 inputState2, int changed, int changedSecond, int defaultsMask) {
this.variant = 0;
this.content = content;
this.alignment = composedHandler;
this.modifier = modifier;
this.enabled = enabled;
this.focused = focused;
this.scrollable = scrollable;
this.padding = padding;
this.value = value;
this.effect = effect;
this.arrangement = arrangement;
this.callback = callback;
this.transform = transform;
this.extra = inputState2;
this.changed = changed;
this.changedSecond = changedSecond;
this.defaultsMask = defaultsMask;
}
/**
 * Variant 1 feeds AccessViaEmailCall.ScrollableList. content holds the LazyListState,
 * value the FlingBehavior, callback the vertical Alignment and extra the horizontal Arrangement.
 */
public ContentLambda(Modifier modifier, LazyListState calendarSelectionHandler, PaddingValues paddingValues, boolean enabled, boolean focused, FlingBehavior flingBehavior, boolean scrollable, OverscrollEffect overscrollEffect, Alignment.Horizontal horizontal, Arrangement$Vertical verticalArrangement, Alignment.Vertical vertical, Arrangement$Horizontal horizontalArrangement, Function1 transform, int changed, int changedSecond, int defaultsMask) {
this.variant = 1;
this.modifier = modifier;
this.content = calendarSelectionHandler;
this.padding = paddingValues;
this.enabled = enabled;
this.focused = focused;
this.value = flingBehavior;
this.scrollable = scrollable;
this.effect = overscrollEffect;
this.alignment = horizontal;
this.arrangement = verticalArrangement;
this.callback = vertical;
this.extra = horizontalArrangement;
this.transform = transform;
this.changed = changed;
this.changedSecond = changedSecond;
this.defaultsMask = defaultsMask;
}
/**
 * Builds variant 2. Here changed is a plain argument of the composable, and changedSecond and
 * defaultsMask carry the composer flags.
 */
public ContentLambda(String content, Function2 padding, int changed, FormFieldValueModel.Text text, InputValidator inputValidator, Integer arrangement, boolean enabled, MaskIdentifier maskIdentifier, Integer modifier, boolean focused, Function0 callback, boolean scrollable, NoteBasedOnInputProvider noteBasedOnInputProvider, Function0 extra, int changedSecond, int defaultsMask) {
this.variant = 2;
this.content = content;
this.padding = padding;
this.changed = changed;
this.value = text;
this.effect = inputValidator;
this.arrangement = arrangement;
this.enabled = enabled;
this.alignment = maskIdentifier;
this.modifier = modifier;
this.focused = focused;
this.callback = callback;
this.scrollable = scrollable;
this.transform = noteBasedOnInputProvider;
this.extra = extra;
this.changedSecond = changedSecond;
this.defaultsMask = defaultsMask;
}
/**
 * Each branch must cast a slot to the type its constructor stored there, or the cast throws
 * ClassCastException. changedArg is never read, so the flags come only from the stored ints.
 */
@Override
public final Object invoke(Object composerArg, Object changedArg) {
switch (this.variant) {
    case 0: {
        // Bit 0 is forced on the first flag word before k_2.w: a stored changed of 6 becomes 7,
        // while 7 stays 7.
        Composer composer = (Composer) composerArg; String content = (String) this.content; ComposedHandler composedHandler = (ComposedHandler) this.alignment; Modifier modifier = (Modifier) this.modifier; boolean enabled = this.enabled; boolean focused = this.focused; boolean scrollable = this.scrollable; String padding = (String) this.padding; String value = (String) this.value; String effect = (String) this.effect; Integer arrangement = (Integer) this.arrangement; Function0 callback = (Function0) this.callback; Function1 transform = (Function1) this.transform; InputState2 inputState2 = (InputState2) this.extra; int changedValue = this.changed; int changedSecondValue = this.changedSecond; int defaults = this.defaultsMask; int changed = k_2.w(changedValue | 1); int changedSecond = k_2.w(changedSecondValue); UiHelpers.MaskedInputField(content, composedHandler, modifier, enabled, focused, scrollable, padding, value, effect, arrangement, callback, transform, inputState2, composer, changed, changedSecond, defaults); return Unit.INSTANCE;
    }
    case 1: {
        // The flags are handled as in variant 0, and the slots are read back in the layout
        // described on the variant 1 constructor.
        Composer composer = (Composer) composerArg; Modifier modifier = (Modifier) this.modifier; LazyListState calendarSelectionHandler = (LazyListState) this.content; PaddingValues paddingValues = (PaddingValues) this.padding; boolean enabled = this.enabled; boolean focused = this.focused; FlingBehavior flingBehavior = (FlingBehavior) this.value; boolean scrollable = this.scrollable; OverscrollEffect overscrollEffect = (OverscrollEffect) this.effect; Alignment.Horizontal horizontal = (Alignment.Horizontal) this.alignment; Arrangement$Vertical verticalArrangement = (Arrangement$Vertical) this.arrangement; Alignment.Vertical vertical = (Alignment.Vertical) this.callback; Arrangement$Horizontal horizontalArrangement = (Arrangement$Horizontal) this.extra; Function1 transform = (Function1) this.transform; int changedValue = this.changed; int changedSecondValue = this.changedSecond; int defaults = this.defaultsMask; int changed = k_2.w(changedValue | 1); int changedSecond = k_2.w(changedSecondValue); AccessViaEmailCall.ScrollableList(modifier, calendarSelectionHandler, paddingValues, enabled, focused, flingBehavior, scrollable, overscrollEffect, horizontal, verticalArrangement, vertical, horizontalArrangement, transform, composer, changed, changedSecond, defaults); return Unit.INSTANCE;
    }
    default: {
        // The stored changed goes out as the third plain argument. The first flag word is
        // changedSecond with bit 0 set (4 becomes 5), and defaultsMask becomes the second flag
        // word.
        Composer composer = (Composer) composerArg; String content = (String) this.content; Function2 padding = (Function2) this.padding; int changedValue = this.changed; FormFieldValueModel.Text text = (FormFieldValueModel.Text) this.value; InputValidator inputValidator = (InputValidator) this.effect; Integer arrangement = (Integer) this.arrangement; boolean enabled = this.enabled; MaskIdentifier maskIdentifier = (MaskIdentifier) this.alignment; Integer modifier = (Integer) this.modifier; boolean focused = this.focused; Function0 callback = (Function0) this.callback; boolean scrollable = this.scrollable; NoteBasedOnInputProvider noteBasedOnInputProvider = (NoteBasedOnInputProvider) this.transform; Function0 extra = (Function0) this.extra; int changedSecondValue = this.changedSecond; int defaults = this.defaultsMask; int changed = k_2.w(changedSecondValue | 1); int changedSecond = k_2.w(defaults); InputFieldComposables.MaskedInputField(content, padding, changedValue, text, inputValidator, arrangement, enabled, maskIdentifier, modifier, focused, callback, scrollable, noteBasedOnInputProvider, extra, composer, changed, changedSecond); return Unit.INSTANCE;
    }
}
}
}
