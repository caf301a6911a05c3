package com.calnevik.companion.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The watched ids and show progress as the app stores them. Progress keys are show ids as text.
 * Its store reads it with a plain Moshi, which finds WatchedCacheJsonAdapter by name.
 */
@JsonClass(generateAdapter = true)
data class WatchedCache(
    val showIds: List<Int> = emptyList(),
    val movieIds: List<Int> = emptyList(),
    val showProgress: Map<String, Float> = emptyMap(),
)

/**
 * The adapter Moshi looks for beside a @JsonClass(generateAdapter = true) class. A missing field
 * keeps its default; a null list or map is an error.
 */
class WatchedCacheJsonAdapter(moshi: Moshi) : JsonAdapter<WatchedCache>() {
    private val names = JsonReader.Options.of("showIds", "movieIds", "showProgress")
    private val ids: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType))
    private val progress: JsonAdapter<Map<String, Float>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Float::class.javaObjectType))

    override fun fromJson(reader: JsonReader): WatchedCache {
        var cache = WatchedCache()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(names)) {
                0 -> cache = cache.copy(showIds = ids.nonNull().fromJson(reader)!!)
                1 -> cache = cache.copy(movieIds = ids.nonNull().fromJson(reader)!!)
                2 -> cache = cache.copy(showProgress = progress.nonNull().fromJson(reader)!!)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return cache
    }

    override fun toJson(writer: JsonWriter, value: WatchedCache?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("showIds")
        ids.toJson(writer, value.showIds)
        writer.name("movieIds")
        ids.toJson(writer, value.movieIds)
        writer.name("showProgress")
        progress.toJson(writer, value.showProgress)
        writer.endObject()
    }
}
