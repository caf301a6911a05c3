// Moshi's JsonAdapter.toJson under the name TorBoxTaskCoroutine calls it by (serialize).
package unnamed

import com.squareup.moshi.JsonAdapter

fun <T> JsonAdapter<T>.serialize(value: T): String = toJson(value)
