/*
 * Resumes a continuation at most once, using an atomic decision flag. When the flag reads 0, it
 * moves to 2 and tryResume returns, leaving the result to the caller. When it reads 1, the result
 * is dispatched cancellably to the intercepted delegate. Any other value throws. resumeWith just
 * routes into tryResume.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancellableResume extends scope.ContinuationBase {
   /**
    * newUpdater finds the field by reflection, so _decision must stay a volatile int with exactly
    * this name, or class initialization fails.
    */
   public static final AtomicIntegerFieldUpdater decisionUpdater =
      AtomicIntegerFieldUpdater.newUpdater(CancellableResume.class, "_decision");
   private volatile int _decision;

   @Override
   public final void tryResume(Object result) {
      boolean handledByCaller;
      // State 0 is moved to 2 and left to the caller; state 1 dispatches the result here.
      while(true) {
         int decision = decisionUpdater.get(this);
         if (decision == 0) {
            // If another thread changes the flag between the get and this compareAndSet, the loop
            // rereads it, so only one resume can take state 0.
            if (decisionUpdater.compareAndSet(this, 0, 2)) {
               handledByCaller = true;
               break;
            }
         } else {
            // Any value other than 0 or 1, such as 2 after an earlier resume, means this is a
            // second resume.
            if (decision != 1) {
               throw new IllegalStateException("Already resumed");
            }

            handledByCaller = false;
            break;
         }
      }

      if (handledByCaller) {
         return;
      }

      support.DispatchSupport.resumeCancellable(continuations.ResultWrapper.intercepted(this.delegate), helpers.ResultHelper.toResult(result), null);
   }

   public CancellableResume(coroutinecore.CoroutineScopeHolder scopeHolder, coroutinecore.CoroutineJob job) {
      super(scopeHolder, job);
   }

   @Override
   public final void resumeWith(Object result) {
      this.tryResume(result);
   }
}
