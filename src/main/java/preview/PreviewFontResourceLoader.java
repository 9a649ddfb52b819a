/*
 * A Font.ResourceLoader that declares no members of its own.
 */
package preview;

import androidx.compose.ui.text.font.Font;

public final class PreviewFontResourceLoader implements Font.ResourceLoader {
}
