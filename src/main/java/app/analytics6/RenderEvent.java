/*
 * Empty base type for render model events, with no members of its own.
 */
package app.analytics6;

import ru.telvoro.compositeadapter.rendermodel.RenderModelEvent;

public abstract class RenderEvent implements RenderModelEvent {
}
