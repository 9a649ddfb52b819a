/*
 * Menu entry tied to a TextClassification and an int index, both set at construction. toString
 * lists the key, the classification's own text form and the index, ending through
 * ListStringAppender.finishWith with ')'. A null classification prints as "null", since
 * StringBuilder.append accepts it.
 */
package textcontext;

import android.view.textclassifier.TextClassification;

import app.util.ListStringAppender;

public final class TextContextMenuRemoteActionItem extends ContextMenuItem {
    public final int index;
    public final TextClassification textClassification;

    public TextContextMenuRemoteActionItem(Object obj, TextClassification textClassification, int i) {
        super(obj);
        this.textClassification = textClassification;
        this.index = i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("TextContextMenuRemoteActionItem(key=");
        stringBuilder.append(this.key);
        stringBuilder.append(", textClassification=");
        stringBuilder.append(this.textClassification);
        stringBuilder.append(", index=");
        return ListStringAppender.finishWith(stringBuilder, this.index, ')');
    }
}
