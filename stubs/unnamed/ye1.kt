// Stands in for Moshi's annotations under the names the models use: ye1 is @Json, bf1 is @JsonClass.
package unnamed

/** Moshi's own @Json, so `@ye1(name = "x")` names the JSON field for real. */
typealias ye1 = com.squareup.moshi.Json

/**
 * The @JsonClass(generateAdapter = true) mark. It is an annotation of its own, not Moshi's, so Moshi
 * looks for no generated adapter: the app's Moshi reads these classes through KotlinJsonAdapterFactory.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class bf1(val generateAdapter: Boolean)
