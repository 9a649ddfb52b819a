/*
 * A Function2 that renders a file by forwarding its captured arguments to UiHelpers.FileRenderer
 * when invoked with a Composer. The second argument of invoke is ignored, and the call always
 * returns Unit.
 */
package pdfviewer.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.view.helpers.UiHelpers;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FileViewerContent implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final BoxScope $$this$FileViewerContent;
    public final int $$changed;
    public final CoroutineScope $coroutineScope;
    public final boolean $enabled;
    public final Modifier $modifier$inlined;
    public final Function2 $onInviteFriend;
    public final int $requestedWidthForPdf;
    public final int $rtlScaledWidth;
    public final File file;

    /**
     * i4 becomes classId, i2 the changed flags and i3 rtlScaledWidth. Each other argument is
     * stored in the field named for it in the body.
     */
    public FileViewerContent(BoxScope boxScope, Modifier modifier, int i, File file2, Function2 function2, CoroutineScope coroutineScope, boolean z, int i2, int i3, int i4) {
        this.classId = i4;
        this.$$this$FileViewerContent = boxScope;
        this.$modifier$inlined = modifier;
        this.$requestedWidthForPdf = i;
        this.file = file2;
        this.$onInviteFriend = function2;
        this.$coroutineScope = coroutineScope;
        this.$enabled = z;
        this.$$changed = i2;
        this.$rtlScaledWidth = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call with the same arguments, so classId has no effect on
        // what is rendered.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // OR-ing with 1 sets the lowest bit before the flags go to k_2.w: a value of 6
                // becomes 7, and 7 stays 7.
                int changedFlags = k_2.w(this.$$changed | 1);
                int i = this.$rtlScaledWidth;
                // The composer and the converted flags are passed after the seven captured values,
                // with rtlScaledWidth last.
                UiHelpers.FileRenderer(this.$$this$FileViewerContent, this.$modifier$inlined, this.$requestedWidthForPdf, this.file, this.$onInviteFriend, this.$coroutineScope, this.$enabled, composer, changedFlags, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changedFlags2 = k_2.w(this.$$changed | 1);
                int i2 = this.$rtlScaledWidth;
                UiHelpers.FileRenderer(this.$$this$FileViewerContent, this.$modifier$inlined, this.$requestedWidthForPdf, this.file, this.$onInviteFriend, this.$coroutineScope, this.$enabled, composer2, changedFlags2, i2);
                return Unit.INSTANCE;
        }
    }
}
