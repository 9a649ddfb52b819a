/*
 * Modifier node subclass that only overrides toString to print <Head>.
 */
package app.data;

import compose.layout.ModifierNode;

public final class HeadNode extends ModifierNode {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
