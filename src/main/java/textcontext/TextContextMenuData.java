/*
 * Wraps the list of menu components, with EMPTY as a shared instance over an empty list. toString
 * places the Preconditions2.joinToString output, given the components and "\n\t", between
 * "TextContextMenuData(components=" and ')'.
 */
package textcontext;

import java.util.List;

import app.util.ext.GeneralUtils;

import strings.Preconditions2;

import kotlin.collections.CollectionsKt;

public final class TextContextMenuData {
    public final List components;
    public static final TextContextMenuData EMPTY = new TextContextMenuData(CollectionsKt.emptyList());

    public TextContextMenuData(List list) {
        super();
        this.components = list;
    }

    @Override
    public final String toString() {
        return GeneralUtils.withSuffix("TextContextMenuData(components=", ')', Preconditions2.joinToString(56, "\n\t", this.components, null));
    }
}
