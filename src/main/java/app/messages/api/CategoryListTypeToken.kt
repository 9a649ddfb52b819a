/*
 * The subclass keeps List<CategoryDto>'s element type, which a plain class literal loses to
 * erasure.
 */
package app.messages.api

import com.google.gson.reflect.TypeToken

import ru.telvoro.torririo.data.network.dto.CategoryDto

class CategoryListTypeToken : TypeToken<List<CategoryDto>>() {}
