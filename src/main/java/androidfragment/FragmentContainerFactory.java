/*
 * Builds a FragmentContainerView from the Context passed to invoke, gives it the fixed
 * containerId, and keeps it in container so getContainer can return it later. invoke must run
 * before getContainer; until then container is null and getContainer throws IllegalStateException
 * naming the id. Each invoke replaces the stored view with a new one.
 */
package androidfragment;

import app.util.CommonUtils2;

import android.content.Context;

import androidx.fragment.app.FragmentContainerView;

import kotlin.jvm.functions.Function1;

public final class FragmentContainerFactory implements Function1 {
    public FragmentContainerView container;
    public final int containerId;

    public FragmentContainerFactory(int containerId) {
        this.containerId = containerId;
    }

    public final FragmentContainerView getContainer() {
        FragmentContainerView fragmentContainerView = this.container;
        if (fragmentContainerView != null) {
            return fragmentContainerView;
        }
        throw new IllegalStateException(CommonUtils2.appendIntAndString(new StringBuilder("AndroidView has not created a container for "), this.containerId, " yet").toString());
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        FragmentContainerView fragmentContainerView = new FragmentContainerView(context);
        fragmentContainerView.setId(this.containerId);
        this.container = fragmentContainerView;
        return fragmentContainerView;
    }
}
