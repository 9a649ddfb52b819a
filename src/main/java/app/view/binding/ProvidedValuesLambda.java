/*
 * Picks one of three behaviours by the id fixed at construction. Ids 0 and 1 read the view-model
 * store and the default creation extras from an SsoEntranceActivity source. Every other id treats
 * the source as a t1_2 and copies its list into a ProvidedValues backed by a ResultCache. The
 * source's real type must match the id, or invoke throws ClassCastException.
 */
package app.view.binding;

import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.runtime.v0_2;

import cache.ResultCache;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import values.ProvidedValues;

import ru.telvoro.sso.presentation.ui.SsoEntranceActivity;

public final class ProvidedValuesLambda implements Function0 {
    public final int lambdaId;
    public final Object source;

    public ProvidedValuesLambda(Object source, int id) {
        this.lambdaId = id;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return ((SsoEntranceActivity) this.source).getViewModelStore();
            case 1:
                return ((SsoEntranceActivity) this.source).getDefaultViewModelCreationExtras();
            default:
                t1_2 interceptorSession = (t1_2) this.source;
                ArrayList arrayList = interceptorSession.a;
                // A new cache is built on each call, so each invocation returns a fresh
                // ProvidedValues rather than reusing an earlier one.
                ResultCache resultCache = new ResultCache(arrayList.size());
                int size = arrayList.size();
                int i = 0;
                while (true) {
                    // An empty list comes straight here and yields a ProvidedValues over an empty
                    // cache.
                    if (i >= size) {
                        return new ProvidedValues(resultCache);
                    }
                    v0_2 entry = (v0_2) arrayList.get(i);
                    Object value = entry.b;
                    int key = entry.a;
                    // An entry with a value is keyed by the pair of key and value, otherwise by the key alone
                    ProvidedValues.putValue(resultCache, value != null ? new u0_2(Integer.valueOf(key), entry.b) : Integer.valueOf(key), entry);
                    i++;
                }
        }
    }
}
