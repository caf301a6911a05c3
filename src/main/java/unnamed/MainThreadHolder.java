/*
 * Reads the main looper's thread id once, during class initialization, into mainThreadId; if
 * reading it throws any exception, -1 is stored instead.
 */
package unnamed;

import android.os.Looper;

import kotlin.LazyKt;

public abstract class MainThreadHolder {
   public static final int defaultFlags = 0;
   public static final long mainThreadId;

   static {
      LazyKt.lazy(d4.j);
      long threadId;
      try {
         threadId = Looper.getMainLooper().getThread().getId();
      } catch (Exception e) {
         threadId = -1L;
      }

      mainThreadId = threadId;
   }
}
