/*
 * Abstract base over BaseViewModel that creates two empty MutableLiveData holders and an action
 * handler; the no-argument constructor passes a null state.
 */
package app.validation.text;


import additionalinfo.models.SwitchExceptionConsumer;

import ru.telvoro.core.mvvm.BaseViewModel;
import ru.telvoro.core.mvvm.CoreViewState;
import androidx.lifecycle.MutableLiveData;

public abstract class TransferViewModel extends BaseViewModel {
   public final SwitchExceptionConsumer actionHandler;
   public final MutableLiveData firstLiveData;
   public final MutableLiveData secondLiveData;
   public static final int initialValue;

   static {
      initialValue = 0;
   }

   public TransferViewModel() {
      this(null);
   }

   public TransferViewModel(CoreViewState state) {
      super(state, null, null, 6);
      this.firstLiveData = new MutableLiveData();
      this.secondLiveData = new MutableLiveData();
      // The handler receives this while construction is still under way, so subclass fields are
      // not yet set when it is created.
      this.actionHandler = new SwitchExceptionConsumer(this, 22);
   }
}
