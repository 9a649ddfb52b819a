/*
 * TypeToken subclass giving Gson the TariffEntity type for asset parsing.
 */
package dalrarix.impl2

import com.google.gson.reflect.TypeToken
import ru.telvoro.dalrarix.domain.entity.TariffEntity

internal class TariffEntityType : TypeToken<TariffEntity>()
