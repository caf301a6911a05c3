// Stands in for Moshi's JsonAdapter under the name CacheReader (toKey = toJson), handing on to a Moshi adapter.
package unnamed

import com.squareup.moshi.JsonAdapter

class CacheReader(private val adapter: JsonAdapter<Any?>) {
    fun toKey(value: Any?): String = adapter.toJson(value)

    fun fromKey(json: String): Any? = adapter.fromJson(json)
}
