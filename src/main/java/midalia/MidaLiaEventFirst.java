/*
 * Event with no fields or methods, implementing MidaLiaViewEventV2; instances differ only by
 * identity.
 */
package midalia;

import ru.telvoro.zallelix.presentation.ui.midalia.model.MidaLiaViewEventV2;

public final class MidaLiaEventFirst implements MidaLiaViewEventV2 {
}
