/*
 * Forwards a click to onLocationSelected with the location of the captured map model, fetched
 * through getLocation() on every invoke rather than once at construction.
 */
package taldaza.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.taldaza.presentation.model.LocationPoint;
import ru.telvoro.taldaza.presentation.model.details.AccrualDetailsModel;

/** Lambda for accrual location click emitting the embedded map point. */

public final class AccrualMapLocationClickLambda implements Function0 {
  public final Function1 onLocationSelected;
  public final AccrualDetailsModel.AccrualMapModel mapModel;

  public AccrualMapLocationClickLambda(
      Function1 onLocationSelected, AccrualDetailsModel.AccrualMapModel mapModel) {
    this.onLocationSelected = onLocationSelected;
    this.mapModel = mapModel;
  }

  @Override
  public final Object invoke() {
    Function1 function1 = onLocationSelected;
    AccrualDetailsModel.AccrualMapModel model = mapModel;
    // Whatever getLocation() returns, null included, goes to the callback unchecked, and the
    // callback's own result is discarded in favor of Unit.
    LocationPoint it = model.getLocation();
    function1.invoke(it);
    return Unit.INSTANCE;
  }
}
