/*
 * Menu entry with a key, label, leading icon int and click handler, all held in final fields.
 * toString prints the key, the quoted label and the icon, finished by
 * ListStringAppender.finishWith with ')'. onClick is left out, so entries that differ only in
 * their handler print alike.
 */
package textcontext;

import app.util.ListStringAppender;

import kotlin.jvm.functions.Function1;

public final class TextContextMenuItem extends ContextMenuItem {
    public final String label;
    public final int leadingIcon;
    public final Function1 onClick;

    public TextContextMenuItem(Object obj, String str, int i, Function1 function1) {
        super(obj);
        this.label = str;
        this.leadingIcon = i;
        this.onClick = function1;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("TextContextMenuItem(key=");
        stringBuilder.append(this.key);
        stringBuilder.append(", label=\"");
        stringBuilder.append(this.label);
        stringBuilder.append("\", leadingIcon=");
        return ListStringAppender.finishWith(stringBuilder, this.leadingIcon, ')');
    }
}
