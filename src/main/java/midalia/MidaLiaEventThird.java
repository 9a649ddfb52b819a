/*
 * Member-free event implementing MidaLiaViewEventV2; it carries no data, so instances compare by
 * identity.
 */
package midalia;

import ru.telvoro.zallelix.presentation.ui.midalia.model.MidaLiaViewEventV2;

public final class MidaLiaEventThird implements MidaLiaViewEventV2 {
}
