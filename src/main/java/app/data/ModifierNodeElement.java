/*
 * Abstract modifier element that creates a ModifierNode and updates a node passed back to it.
 */
package app.data;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValue;

import compose.layout.ModifierNode;

public abstract class ModifierNodeElement implements Modifier.Element, InspectableValue {
   public abstract ModifierNode createNode();

   public abstract void updateNode(ModifierNode node);
}
