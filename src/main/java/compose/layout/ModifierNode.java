package compose.layout;

import androidx.compose.ui.Modifier;

/** Base of this app's modifier nodes: a plain Compose Modifier.Node. */
public abstract class ModifierNode extends Modifier.Node {
}
