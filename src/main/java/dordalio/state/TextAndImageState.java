/*
 * Text view state pairing a string resource id with an image resource id, equal to another only
 * when both ids match.
 */
package dordalio.state;

import app.util.CommonUtils2;

public final class TextAndImageState extends TextState {
    public final int imageResId;

    public TextAndImageState(int textResId, int imageResId) {
        this.textResId = textResId;
        this.imageResId = imageResId;
    }

    public final int textResId;

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this != obj) {
            if (obj instanceof TextAndImageState) {
                TextAndImageState other = (TextAndImageState) obj;
                // A differing text id ends the check before the image id is compared.
                if (!(this.textResId != other.textResId)) {
                    z = this.imageResId == other.imageResId;
                    return z;
                }
            }
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the text id plus the image id; text 3 and image 4 give 97.
        int a = Integer.hashCode(this.textResId) * 31;
        return Integer.hashCode(this.imageResId) + a;
    }

    @Override
    public final String toString() {
        int textResId = this.textResId;
        int imageResId = this.imageResId;
        return CommonUtils2.joinIntPair(textResId, imageResId, "TextAndImageState(textResId=", ", imageResId=", ")");
    }
}
