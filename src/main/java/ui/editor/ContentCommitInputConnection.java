/*
 * Intercepts rich content that a keyboard commits through the wrapped InputConnection and hands it
 * to the edit text as a ClipData via ViewCompatHelper.performReceiveContent. When the
 * grant-read-URI flag is set, it first requests the content's permission and keeps the info in the
 * extras. A failed permission request, or content left unconsumed, falls back to the wrapped
 * connection with the original arguments.
 */
package ui.editor;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.AppCompatEditText;

import app.window.BelnoLorViewModel;
import app.window.SybeZaComponent2;
import app.window.AccountPositionAction;
import app.window.ViewCompatHelper;

import app.bridge5.MultiActionAdapter;

import app.card.credit.DispatchingCallback;

public final class ContentCommitInputConnection extends InputConnectionWrapper {
    /**
     * Its target must be an AppCompatEditText, because commitContent casts it on every call.
     */
    public final DispatchingCallback editTextHolder;

    public ContentCommitInputConnection(InputConnection inputConnection, DispatchingCallback dispatchingCallback) {
        // Passing false makes the wrapper immutable, so setTarget cannot swap the wrapped
        // connection.
        super(inputConnection, false);
        this.editTextHolder = dispatchingCallback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        MultiActionAdapter multiActionAdapter = inputContentInfo == null ? null : new MultiActionAdapter(new MultiActionAdapter(inputContentInfo, 10), 11);
        AppCompatEditText appCompatEditText = (AppCompatEditText) this.editTextHolder.target;
        Bundle bundle2 = bundle;
        // Bit 1 is InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION; without it no
        // permission is requested and the extras are passed on as given.
        if ((i & 1) != 0) {
            try {
                ((InputContentInfo) ((MultiActionAdapter) multiActionAdapter.delegate).delegate).requestPermission();
            } catch (Exception unused) {
                return super.commitContent(inputContentInfo, i, bundle);
            }
        }
        InputContentInfo inputContentInfo2 = (InputContentInfo) ((MultiActionAdapter) multiActionAdapter.delegate).delegate;
        if ((i & 1) != 0) {
            // keep the content info in the extras so the granted read permission stays alive
            bundle2 = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo2);
        }
        // The clip holds a single item, the content URI, labelled with the info's description.
        ClipData clipData = new ClipData(inputContentInfo2.getDescription(), new ClipData.Item(inputContentInfo2.getContentUri()));
        BelnoLorViewModel belnoLorViewModel;
        // Both branches build the same content with source 2; only the builder type differs by API
        // level.
        if (Build.VERSION.SDK_INT >= 31) {
            belnoLorViewModel = new SybeZaComponent2(clipData, 2);
        } else {
            AccountPositionAction accountPositionAction = new AccountPositionAction();
            belnoLorViewModel = accountPositionAction;
            accountPositionAction.clip = clipData;
            accountPositionAction.source = 2;
        }
        belnoLorViewModel.setLinkUri(inputContentInfo2.getLinkUri());
        belnoLorViewModel.setExtras(bundle2);
        // A null return means the view consumed all of the content, so the commit is reported as
        // handled; any remainder goes to the wrapped connection with the original bundle.
        if (ViewCompatHelper.performReceiveContent(appCompatEditText, belnoLorViewModel.build()) == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
