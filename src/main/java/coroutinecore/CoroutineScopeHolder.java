package coroutinecore;

/**
 * The context that a continuation runs in.
 */
public interface CoroutineScopeHolder {
}
