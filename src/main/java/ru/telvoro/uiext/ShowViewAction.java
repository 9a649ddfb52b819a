package ru.telvoro.uiext;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.cytelix.domain.entity.MiscEntityDispatcher;

public final class ShowViewAction implements Function0<Unit> {
  public final View $view;
  public final long $duration;
  public final MiscEntityDispatcher $entity;

  public ShowViewAction(View view, long duration, MiscEntityDispatcher miscEntityDispatcher) {
    this.$view = view;
    this.$duration = duration;
    this.$entity = miscEntityDispatcher;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Unit invoke() {
    // Scales the view to 1.0 over the given duration; the end action is the default no-op.
    ViewExtensionsKt.animateScale(this.$view, this.$duration, 1.0f, this.$entity, () -> Unit.INSTANCE);
    return Unit.INSTANCE;
  }
}
