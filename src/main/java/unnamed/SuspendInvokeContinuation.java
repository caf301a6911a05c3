/*
 * Continuation that runs block once with receiver and itself, moving label from 0 to 1 on the
 * first call and to 2 when resumed, when it returns the result. A call at any other label raises
 * an illegal-state error.
 */
package unnamed;

public final class SuspendInvokeContinuation extends BaseContinuation {
  public int label;
  public final Function2 block;
  public final Continuation receiver;

  public SuspendInvokeContinuation(
      Continuation completion, CoroutineContext context, Function2 block, Continuation receiver) {
    super(completion, context);
    this.block = block;
    this.receiver = receiver;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    int label = this.label;
    if (label != 0) {
      if (label == 1) {
        this.label = 2;
        ResultUtils.throwOnFailure(result);
        return result;
      }
      Errors.illegalState("This coroutine had already completed");
      return null;
    }
    this.label = 1;
    ResultUtils.throwOnFailure(result);
    Function2 block = this.block;
    block.getClass();
    ComposableLambdas.checkArity(2, block);
    return block.invoke(receiver, this);
  }
}
