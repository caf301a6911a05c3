package unnamed

import com.calnevik.companion.data.model.BrowseRowConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** A browse row's config as the browse-all routes carry it: JSON in one path segment. */
object RouteEncoders {
    @JvmField
    val encoder: Lazy<CacheReader> = lazy {
        @Suppress("UNCHECKED_CAST")
        CacheReader(Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(BrowseRowConfig::class.java) as com.squareup.moshi.JsonAdapter<Any?>)
    }
}

/** Reads a browse-all route's row config; null when the JSON is not one. */
object RowConfigParser {
    @JvmStatic
    fun parse(json: String): BrowseRowConfig? = runCatching { RouteEncoders.encoder.value.fromKey(json) as BrowseRowConfig? }.getOrNull()
}
