/*
 * Subclasses supply tryResume. The delegate is fixed at construction and is the job that the
 * result finally reaches.
 */
package scope;

import coroutinecore.CoroutineJob;
import coroutinecore.CoroutineScopeHolder;

/**
 * A continuation that runs in a scope and hands its result on to the job in delegate.
 */
public abstract class ContinuationBase implements CoroutineJob {
   public final CoroutineJob delegate;

   public ContinuationBase(CoroutineScopeHolder scopeHolder, CoroutineJob delegate) {
      this.delegate = delegate;
   }

   public abstract void tryResume(Object result);
}
