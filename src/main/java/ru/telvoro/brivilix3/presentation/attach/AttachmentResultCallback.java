/*
 * Routes an activity result to one of four AttachmentScreenFragment handlers, selected by the
 * index fixed at construction, so one class can serve several result registrations.
 * onActivityResult casts the untyped result to the type each handler takes: index 0 expects a Map,
 * 1 a Boolean, 2 a single Uri, and any other index a List. Pairing an index with a result of a
 * different type raises ClassCastException.
 */
package ru.telvoro.brivilix3.presentation.attach;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import java.util.List;
import java.util.Map;

public final class AttachmentResultCallback implements ActivityResultCallback {
    // Selects which of the fragment's result handlers receives the result
    public final int index;
    public final AttachmentScreenFragment fragment;

    public AttachmentResultCallback(AttachmentScreenFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.index) {
            case 0:
                AttachmentScreenFragment.onPermissionsResult(this.fragment, (Map) obj);
                return;
            case 1:
                AttachmentScreenFragment.onTakePictureResult(this.fragment, (Boolean) obj);
                return;
            case 2:
                AttachmentScreenFragment.onContentPicked(this.fragment, (Uri) obj);
                return;
            default:
                AttachmentScreenFragment.onMultipleContentsPicked(this.fragment, (List) obj);
                return;
        }
    }
}
