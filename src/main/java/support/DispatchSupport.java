package support;

import coroutinecore.CoroutineJob;

/**
 * Hands a result straight to the job's resumeWith, with no queue and no thread switch.
 */
public final class DispatchSupport {
   /**
    * Resumes the job on the calling thread; onCancellation is not run, as nothing cancels here.
    */
   public static void resumeCancellable(CoroutineJob job, Object result, Runnable onCancellation) {
      job.resumeWith(result);
   }
}
