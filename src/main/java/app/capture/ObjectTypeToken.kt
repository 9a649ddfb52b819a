package app.capture

import com.google.gson.reflect.TypeToken

/** Токен типа Gson для [Any]. */
class ObjectTypeToken : TypeToken<Any>()
