/*
 * Holds one pending item in six loosely typed fields, filled by one of two shapes of constructor:
 * a byte source with a string target, a list and a string extra, or two e0_2 views with a mapper,
 * a colour and a list. Only cached and offset can change after construction, and cached starts as
 * null in every form.
 */
package app.layout2;

import com.google.android.material.internal.e0_2;

import app.suggestions3.OrganizationSuggestionMapper;

import java.util.ArrayList;
import java.util.List;

public final class PendingPayload {
    public Object cached;
    public final int flags;
    public final List items;
    public final Object source;
    public final Object target;
    public final Object extra;
    public int offset;

    public PendingPayload(byte[] source, String target, ArrayList arrayList, String str) {
        // The short form sets both offset and flags to -1.
        this(source, target, arrayList, str, -1, -1);
    }

    public PendingPayload(byte[] source, String target, List list, String extra, int offset, int flags) {
        this.source = source;
        this.target = target;
        this.items = list;
        this.extra = extra;
        this.flags = flags;
        this.offset = offset;
    }

    /**
     * This form never assigns offset, so it starts at 0, and it stores bgColor in flags.
     */
    public PendingPayload(e0_2 view, e0_2 button, OrganizationSuggestionMapper backgroundTooltipOffsetProvider, int bgColor, ArrayList strokesAutoDraw) {
        this.source = view;
        this.target = button;
        this.extra = backgroundTooltipOffsetProvider;
        this.flags = bgColor;
        this.items = strokesAutoDraw;
    }
}
