package ui;

/**
 * Marks a screen that hosts a consent form; ConsentDismissListener's other kinds take one.
 */
public interface ConsentHost {
}
