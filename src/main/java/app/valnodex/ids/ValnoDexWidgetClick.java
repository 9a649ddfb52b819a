/*
 * No-argument callback that forwards one fixed widget event to the view model each time it is
 * invoked. The class id given at construction picks the event, and every call returns Unit.
 */
package app.valnodex.ids;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.transferbyphonewidget.presentation.model.ValnoDexWidgetEvent;

import elrerio.ZenbeTraViewModel;

public final class ValnoDexWidgetClick implements Function0 {
   public final ZenbeTraViewModel presenter;
   /**
    * Ids 0 and 2 both send OnStart, 1 sends OnResumed, 3 sends OnCameraClick, and any other value
    * sends OnSearchClick.
    */
   public final int $r8$classId;

   public ValnoDexWidgetClick(ZenbeTraViewModel presenter, int classId) {
      this.$r8$classId = classId;
      this.presenter = presenter;
   }

   @Override
   public final Object invoke() {
      switch(this.$r8$classId) {
         case 0:
            this.presenter.handleViewEvent(ValnoDexWidgetEvent.OnStart.INSTANCE);
            return Unit.INSTANCE;
         case 1:
            this.presenter.handleViewEvent(ValnoDexWidgetEvent.OnResumed.INSTANCE);
            return Unit.INSTANCE;
         case 2:
            this.presenter.handleViewEvent(ValnoDexWidgetEvent.OnStart.INSTANCE);
            return Unit.INSTANCE;
         case 3:
            this.presenter.handleViewEvent(ValnoDexWidgetEvent.OnCameraClick.INSTANCE);
            return Unit.INSTANCE;
         // Any id above 3, and any negative id, lands here and sends the search click.
         default:
            this.presenter.handleViewEvent(ValnoDexWidgetEvent.OnSearchClick.INSTANCE);
            return Unit.INSTANCE;
      }
   }

}
