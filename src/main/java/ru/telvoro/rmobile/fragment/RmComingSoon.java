/*
 * Shows a fixed coming-soon layout, titles the activity from the arguments and lets links in the
 * subtitle respond to taps.
 */
package ru.telvoro.rmobile.fragment;

import app.legacy.IdRes;
import app.legacy.LayoutRes;
import app.legacy.StringResources;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class RmComingSoon extends RmFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Bundle.getInt yields 0 for a missing key, so an absent title and an explicit 0 both fall
        // back to the default coming_soon string.
        if (getArguments().getInt("title") == 0) {
            getActivity().setTitle(getString(StringResources.coming_soon));
        } else {
            // The int overload of setTitle treats the argument as a string resource id.
            getActivity().setTitle(getArguments().getInt("title"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fmt_coming_soon, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvSubtitle = (TextView) view.findViewById(IdRes.tv_subtitle);
        tvSubtitle.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
