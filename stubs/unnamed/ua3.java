package unnamed;

import kotlinx.coroutines.sync.Semaphore;

/** Stands in for kotlinx.coroutines' SemaphoreImpl under its short name ua3, on a real Semaphore: b() is release(). */
public class ua3 {
    public final Semaphore semaphore;

    public ua3(Semaphore semaphore) {
        this.semaphore = semaphore;
    }

    public void b() {
        semaphore.release();
    }
}
