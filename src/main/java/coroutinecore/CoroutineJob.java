/*
 * A single callback receives the outcome; ContinuationBase and DispatchSupport build on it.
 */
package coroutinecore;

/**
 * The work that a continuation resumes with a result.
 */
public interface CoroutineJob {
   void resumeWith(Object result);
}
