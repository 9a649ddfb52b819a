/*
 * Prepares one shared TaggedWrapper at class load. Its state is filled by createState() only when
 * b7.i_2.e() returns true, and is null otherwise.
 */
package textrender;

import androidx.compose.ui.text.platform.EmojiCompatStatusDelegate;

import app.bridge4.TaggedWrapper;

public final class EmojiStatusDelegate implements EmojiCompatStatusDelegate {

    public static final TaggedWrapper DEFAULT_STATE;

    static {
        // 19 selects this instance's behaviour inside the shared wrapper class
        TaggedWrapper wrapper = new TaggedWrapper(19, false);
        wrapper.state = b7.i_2.e() ? wrapper.createState() : null;
        DEFAULT_STATE = wrapper;
    }
}
