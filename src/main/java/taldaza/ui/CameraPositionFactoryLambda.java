package taldaza.ui;

import kotlin.jvm.functions.Function0;

import ru.telvoro.locationmap.presentation.model.CameraPositionState;

/**
 * Simple factory lambdas creating default {@link CameraPositionState} instances.
 */
public final class CameraPositionFactoryLambda implements Function0 {
  public final int classId;

  public CameraPositionFactoryLambda(int classId) {
    this.classId = classId;
  }

  @Override
  public final Object invoke() {
    // Every classId, including unknown ones, builds a new CameraPositionState with the default
    // arguments, so no two calls share an instance.
    switch (classId) {
      case 0:
        return new CameraPositionState();
      default:
        return new CameraPositionState();
    }
  }
}
