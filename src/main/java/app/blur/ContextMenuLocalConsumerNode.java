/*
 * Composition-local consumer node that holds a Function2 in a public content field, which callers
 * may replace.
 */
package app.blur;

import app.data.o_2;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

import kotlin.jvm.functions.Function2;

public final class ContextMenuLocalConsumerNode extends o_2 implements CompositionLocalConsumerModifierNode {

    public Function2 content;

}
