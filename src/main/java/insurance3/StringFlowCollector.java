/*
 * A flow collector that forwards each emitted string to the presenter's requestWithTimeout$default
 * and suspends while the request runs. Both variant branches make the same call.
 */
package insurance3;

import insurance.webview.InsuranceWebViewPresenter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class StringFlowCollector implements FlowCollector {
    public final int variant;
    public final InsuranceWebViewPresenter presenter;

    public StringFlowCollector(InsuranceWebViewPresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                {
                    String path = (String) value;
                    Object result = InsuranceWebViewPresenter.requestWithTimeout$default(this.presenter, path, null, null, continuation, 30);
                    // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends. Any
                    // other completion is reported as Unit, and the request's own result is
                    // discarded.
                    return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
                }
            default:
                {
                    String path = (String) value;
                    Object result = InsuranceWebViewPresenter.requestWithTimeout$default(this.presenter, path, null, null, continuation, 30);
                    return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
                }
        }
    }
}
