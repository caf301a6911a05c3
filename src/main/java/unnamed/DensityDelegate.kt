package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

/**
 * Wraps a [Density] and adds two flags guarded by a [gate] mutex.
 */
public class DensityDelegate(
    val delegate: Density,
) : Density by delegate {
    var measuring = false
    var dirty = false

    val gate = Mutex()

    /**
     * Waits until the gate can be locked, keeps it locked, then clears both flags.
     */
    suspend fun resetState() {
        // The lock is kept on return, so an awaitSettled call that finds both flags clear suspends
        // until the gate is unlocked.
        gate.lock()
        measuring = false
        dirty = false
    }

    /**
     * If neither flag is set, waits until the gate is released.
     * Returns [measuring].
     */
    suspend fun awaitSettled(): Boolean {
        if (!measuring && !dirty) {
            // Lock then unlock only waits for the current holder and leaves the gate unlocked.
            gate.lock()
            gate.unlock()
        }
        return measuring
    }
}
