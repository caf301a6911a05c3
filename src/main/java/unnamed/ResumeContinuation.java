/*
 * Continuation for a suspend call on its owner: when resumed, it stores the result and re-enters
 * the owner's resume, passing itself.
 */
package unnamed;

public final class ResumeContinuation extends BaseContinuation {
   public Object result;
   public int label;
   public final SuspendOwner owner;

   public ResumeContinuation(SuspendOwner owner, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit tells the suspend function it is being resumed
      this.label |= Integer.MIN_VALUE;
      // Re-enters the owner with this continuation, whose result and label were set just above.
      return this.owner.resume(null, this);
   }
}
