/*
 * Drives the real start by building the splash activity with AppConfig's addresses set, then
 * idling the main looper until the status text leaves the loading string or the splash finishes.
 * The first test checks that the home was started, builds the home from that intent and prints its
 * visible rows. The second points at a port with no listener and checks that the splash reports no
 * content and stays.
 */
package com.app.wallpaper.greetings.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.IdeaDesign.HappyBirthdayToYou.R;
import com.app.utils.AppConfig;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.ContentServer;

/**
 * Starts the app from its launcher. With -Dcontent.url=<address> it runs against that content
 * server, else against one of its own on loopback; it prints what the home shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

   private static Activity_Splash start(String url) throws Exception {
      AppConfig.apiUrl = AppConfig.baseUrl = url;
      ActivityController<Activity_Splash> splash = Robolectric.buildActivity(Activity_Splash.class).setup();
      // At most 250 rounds of 20 ms, about 5 s; the splash is returned whether or not it got
      // anywhere, and callers judge the outcome.
      for (int i = 0; i < 250 && splash.get().textStatus.getText().toString().equals(splash.get().getString(R.string.loading)) && !splash.get().isFinishing(); i++) {
         Thread.sleep(20);
         shadowOf(Looper.getMainLooper()).idle();
      }
      return splash.get();
   }

   @Test
   public void theStartOpensTheHomeWithTheListsFilled() throws Exception {
      String url = System.getProperty("content.url");
      // A server is started only when content.url is unset, so server is null with an outside
      // address and must not be stopped.
      HttpServer server = url == null ? ContentServer.start(new File("stubs/content"), 0) : null;
      Activity_Splash splash = start(url != null ? url : "http://127.0.0.1:" + server.getAddress().getPort() + "/");
      Intent home = shadowOf(splash).getNextStartedActivity();
      assertEquals(Activity_Home.class.getName(), home.getComponent().getClassName());
      assertEquals(2, AppConfig.emojiList.size());

      Activity_Home screen = Robolectric.buildActivity(Activity_Home.class, home).setup().get();
      System.out.println("Home: today heading \"" + screen.textToday.getText() + "\"");
      // The walk starts at rl_today's parent, so only rows below it are reported.
      print(screen.findViewById(R.id.rl_today).getParent());
      if (server != null) {
         server.stop(0);
      }
   }

   private static void print(Object view) {
      // A visible LinearLayout whose first child is a RecyclerView counts as a row and is not
      // walked further; it must have an id, since its entry name is printed. Hidden subtrees are
      // skipped whole.
      if (view instanceof LinearLayout && ((View) view).getVisibility() == View.VISIBLE && ((ViewGroup) view).getChildAt(0) instanceof RecyclerView) {
         ViewGroup row = (ViewGroup) view;
         RecyclerView list = (RecyclerView) row.getChildAt(0);
         System.out.println("Home row " + row.getResources().getResourceEntryName(row.getId()) + ": " + list.getAdapter().getItemCount() + " items");
      } else if (view instanceof ViewGroup && ((View) view).getVisibility() == View.VISIBLE) {
         for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
         }
      }
   }

   @Test
   public void withoutAServerTheStartSaysSoAndStays() throws Exception {
      int port;
      // Binding port 0 and closing the socket leaves a port with no listener, so the start's
      // request is refused.
      try (ServerSocket free = new ServerSocket(0)) {
         port = free.getLocalPort();
      }
      Activity_Splash splash = start("http://127.0.0.1:" + port + "/");
      assertEquals(splash.getString(R.string.no_content), splash.textStatus.getText().toString());
      assertNull(shadowOf(splash).getNextStartedActivity());
      assertFalse(splash.isFinishing());
   }
}
