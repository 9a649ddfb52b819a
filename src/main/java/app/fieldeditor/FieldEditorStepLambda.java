/*
 * Captures every argument of one FieldEditorScreen.renderButtons call so the call can be replayed
 * later as a two-argument function. invoke treats its first argument as the Composer, ignores the
 * second, and repeats the call with the stored model, title, flags, callback and modifier. Its
 * result is always Unit.INSTANCE.
 */
package app.fieldeditor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.personinfo.presentation.model.fieldeditor.FieldEditorStepModel;

public final class FieldEditorStepLambda implements Function2 {
  public final FieldEditorStepModel model;

  public final String title;

  public final boolean isEnabled;

  public final boolean isReadOnly;

  public final boolean isRequired;

  public final Function1 onValueChange;

  public final Modifier modifier;

  public final int flags;

  public FieldEditorStepLambda(final FieldEditorStepModel model, final String title,
      final boolean isEnabled, final boolean isReadOnly, final boolean isRequired,
      final Function1 onValueChange, final Modifier modifier, final int flags) {
    this.model = model;
    this.title = title;
    this.isEnabled = isEnabled;
    this.isReadOnly = isReadOnly;
    this.isRequired = isRequired;
    this.onValueChange = onValueChange;
    this.modifier = modifier;
    this.flags = flags;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    final Composer composer = (Composer) p1;
    // The stored flags are ORed with 1 before being handed to k_2.w; for example, flags 6 becomes
    // 7, and odd flags stay unchanged.
    FieldEditorScreen.renderButtons(model, title, isEnabled, isReadOnly, isRequired, onValueChange, modifier, composer, k_2.w(flags | 1));
    return Unit.INSTANCE;
  }
}
