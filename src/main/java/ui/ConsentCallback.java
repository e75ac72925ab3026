/*
 * Activity_Splash implements it and starts loading content from proceed.
 */
package ui;

/**
 * Told by the consent flow when the app may go on, once consent is settled or has failed.
 */
public interface ConsentCallback {
   void proceed();
}
