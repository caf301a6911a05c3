// Stand-ins for kotlinx.coroutines' combine internals (flow/internal/Combine.kt) as combineLatestBody names them:
// UNSET is the UNINITIALIZED symbol (a slot with no value yet), IndexedUpdate the Update(index, value) the
// collectors send. Both are internal to kotlinx.coroutines, so they are held here.
package unnamed

@JvmField
val UNSET: Any = Any()

class IndexedUpdate(@JvmField val index: Int, @JvmField val value: Any?)
