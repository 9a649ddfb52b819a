/*
 * Stateless hover interaction that HoverEnd events refer back to.
 */
package ui.interaction;

import androidx.compose.foundation.interaction.HoverInteraction;

public final class HoverStart implements HoverInteraction {
}
