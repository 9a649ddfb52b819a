/*
 * Abstract render model that exposes a lazily built item list and a state stream. The list comes
 * from the Lazy in items, computed on first getItems call and reused after that. The state is the
 * stateSource values mapped through an ActionFunction. Subclasses supply loadItems and buildItems.
 */
package adapter;

import androidx.lifecycle.j0_2;

import java.util.List;

import kotlin.Lazy;

import util.LazyFactory;

import ru.telvoro.compositeadapter.rendermodel.RenderModel;

import app.sybeza.securedloan.ActionFunction;

import app.bottomsheet4.SwitchFunction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

public abstract class RenderModelBase implements RenderModel {

    public final Lazy items = LazyFactory.lazy(new SwitchFunction(this, 12));

    /**
     * Posting a value here is the only way state changes, because state emits only mapped values
     * of this source.
     */
    public final MutableLiveData stateSource = new MutableLiveData();

    public final j0_2 state = Transformations.map(stateSource, new ActionFunction(this, 16));

    public abstract List loadItems();

    public abstract List buildItems(Object obj);

    @Override
    public final List getItems() {
        return (List) items.getValue();
    }

    @Override
    public final LiveData getState() {
        return state;
    }
}
