package dalrarix.impl2

import com.google.gson.reflect.TypeToken
import ru.telvoro.dalrarix.domain.entity.CheckRenvoNoEntity

/**
 * This subclass keeps the generic type at runtime so Gson can deserialize CheckRenvoNoEntity.
 */
internal class CheckRenvoNoEntityType : TypeToken<CheckRenvoNoEntity>()
