/*
 * Dataless MidaLiaViewEventV2 event; it declares no members, so instances differ only by identity.
 */
package midalia;

import ru.telvoro.zallelix.presentation.ui.midalia.model.MidaLiaViewEventV2;

public final class MidaLiaEventSecond implements MidaLiaViewEventV2 {
}
