package unnamed;

import android.os.Looper;

public abstract class MainThreadHolder {
   public static final int defaultFlags = 0;
   public static final long mainThreadId;

   static {
      d4 initial = d4.j;
      new qm3(initial);
      long threadId;
      // Any exception during the lookup leaves mainThreadId at -1 instead of failing class
      // initialization.
      try {
         threadId = Looper.getMainLooper().getThread().getId();
      } catch (Exception e) {
         threadId = -1L;
      }

      mainThreadId = threadId;
   }
}
