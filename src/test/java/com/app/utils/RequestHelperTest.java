/*
 * Runs under Robolectric, so Android classes such as Uri, NetworkCapabilities and themes work on
 * the JVM. RequestHelper takes several roles through its constructors and factories, and each test
 * covers one of them: posting a form, building a signal map, building a request, creating a
 * session, wiring providers and reading a calendar style from a theme. The tests read the helper's
 * generic fields, such as owner, url, result and buffer, directly, because each role stores its
 * output there.
 */
package com.app.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Paint;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.ContextThemeWrapper;


import com.IdeaDesign.HappyBirthdayToYou.R;
import com.google.android.gms.internal.ads.cc;
import com.google.android.gms.internal.ads.e21;
import com.google.android.gms.internal.ads.f0;
import com.google.android.gms.internal.ads.f21;
import com.google.android.gms.internal.ads.ic;
import com.google.android.gms.internal.ads.m71;
import com.google.android.gms.internal.ads.op1;
import com.google.android.gms.internal.ads.pc;
import com.google.android.gms.internal.ads.po;
import com.google.android.gms.internal.ads.rc;
import com.google.android.gms.internal.ads.rp1;
import com.google.android.gms.internal.ads.w20;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import omsdk.AdPartner;
import omsdk.CreativeType;
import omsdk.VerificationResource;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class RequestHelperTest {
   private final Context context = RuntimeEnvironment.getApplication();

   @Test
   public void postSendsTheFormAndAnswersNullWhenItFails() throws Exception {
      List<String> bodies = new ArrayList<>();
      String[] answers = {"{\"ok\":1}", "not json"};
      // Port 0 asks the system for a free port on loopback. The real port is read back when the
      // URL is built.
      HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      server.createContext("/", exchange -> {
         bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
         // The answer depends on how many bodies have arrived: the first request gets valid JSON
         // and the second gets "not json".
         byte[] answer = answers[bodies.size() - 1].getBytes(StandardCharsets.UTF_8);
         exchange.sendResponseHeaders(200, answer.length);
         exchange.getResponseBody().write(answer);
         exchange.close();
      });
      server.start();
      String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
      HashMap params = new HashMap();
      // A space, a non-ASCII letter and & check the form encoding. The space becomes +, é becomes
      // its two UTF-8 bytes, & becomes %26, and the pairs are joined with &.
      params.put("a", "x y");
      params.put("b", "é&");
      RequestHelper helper = new RequestHelper(0);

      JSONObject first = helper.post(url, params);
      assertEquals("a=x+y&b=%C3%A9%26", bodies.get(0));
      assertEquals(1, first.getInt("ok"));
      // The form is the same, but the second answer does not parse, so post answers null instead
      // of throwing.
      assertNull(helper.post(url, params));
      server.stop(0);
      // A string that is not a URL also gives null.
      assertNull(new RequestHelper(0).post("not a url", params));
   }

   @Test
   public void signalsReportNetworkTypeVideoSpanAndPendingFramesOnce() {
      f21 settings = new f21();
      settings.a = "1.0";
      RequestHelper parent = RequestHelper.create(context, Executors.newSingleThreadExecutor(), new e21(), settings);
      cc monitor = new cc(null, 0);
      rc video = new rc();
      video.a = 1000;
      video.b = 1600;
      // With these values the expected "vs" of 600 is 1600 minus 1000, and "vf" reports 5.
      video.c = 5;
      video.d = true;
      RequestHelper signals = new RequestHelper(settings, parent, new pc(), new ic(), monitor, video, null, null);

      Map first = signals.buildSignals();
      // Before monitor.b is given any capabilities, "nt" is -1.
      assertEquals(-1L, first.get("nt"));
      assertEquals(600L, first.get("vs"));
      assertEquals(5L, first.get("vf"));
      assertEquals("1.0", first.get("v"));
      assertFalse(first.containsKey("tcq"));
      // The second build reports "vf" as -1, so the pending frame count is handed out only once.
      assertEquals(-1L, signals.buildSignals().get("vf"));

      long[] expected = {2, 1, 0, -1};
      // Each row of transport types goes into fresh capabilities and must give the "nt" found at
      // the same index of expected. The first row combines two types.
      int[][] transports = {{4, 1}, {1}, {0}, {3}};
      for (int i = 0; i < transports.length; i++) {
         NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
         for (int transport : transports[i]) {
            shadowOf(capabilities).addTransportType(transport);
         }
         monitor.b = capabilities;
         assertEquals(expected[i], signals.buildSignals().get("nt"));
      }
      // "tcq" appears only for a helper built with a seventh argument, where it is 0.
      assertEquals(0L, new RequestHelper(settings, parent, null, new ic(), null, null, new f0(), null).buildBaseParams().get("tcq"));
   }

   @Test
   public void buildRequestTakesMediaOnlyWithAUri() {
      RequestHelper helper = new RequestHelper(1);
      po plain = helper.buildRequest();
      // Without an owner Uri the request has an empty first field and no media.
      assertEquals("", plain.a);
      assertNull(plain.c);

      Uri uri = Uri.parse("https://example.com/clip.mp4");
      helper.owner = uri;
      helper.config = "request-7";
      // With owner set to a Uri and config set, the request carries config and wraps the very same
      // Uri object.
      po withMedia = helper.buildRequest();
      assertEquals("request-7", withMedia.a);
      assertSame(uri, withMedia.c.a);
      assertSame(m71.e, withMedia.c.c);
   }

   @Test
   public void createSessionKeysEveryResourceAndNeedsAllArguments() {
      AdPartner partner = new AdPartner();
      VerificationResource resource = new VerificationResource();
      // The same resource listed twice still makes two entries, so the keys do not come from the
      // resource object alone.
      List resources = Arrays.asList(resource, resource);
      RequestHelper session = RequestHelper.createSession(partner, "script", resources);
      assertSame(partner, session.connection);
      assertEquals(resources, session.response);
      assertEquals(2, ((Map) session.buffer).size());
      assertSame(CreativeType.NATIVE, session.result);
      assertNull(session.body);

      IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> RequestHelper.createSession(partner, null, resources));
      // A null script is rejected with exactly this message.
      assertEquals("OM SDK JS script content is null", error.getMessage());
   }

   @Test
   public void providerWiringFeedsTheFirstProviderIntoTheSecond() {
      w20 component = new w20();
      // Each field becomes a provider of a plain value, so the wiring can be checked through the
      // values it produces.
      component.j0 = op1.a("shared");
      component.k0 = op1.a("k0");
      component.h = op1.a("h");
      component.e = op1.a("e");
      component.E = op1.a("E");
      component.z = op1.a("optional");
      RequestHelper helper = new RequestHelper(component, context, "name");

      Object[] shared = {"shared", 11};
      Object[] first = {context, "h", "optional", new Object[] {context, "shared", "k0"}, shared, null, "e"};
      assertSame(helper, helper.owner);
      assertArrayEquals(first, (Object[]) ((rp1) helper.url).get());
      assertArrayEquals(new Object[] {"optional", context, "name", first, shared, "e", "E"}, (Object[]) ((rp1) helper.result).get());
      // The second provider's fourth element is the very object the first provider gives, so the
      // first feeds the second and returns the same instance on each get.
      assertSame(((rp1) helper.url).get(), ((Object[]) ((rp1) helper.result).get())[3]);
   }

   @Test
   public void calendarStyleComesFromTheTheme() {
      RequestHelper calendar = new RequestHelper(new ContextThemeWrapper(context, R.style.AppTheme));
      // Only the low 24 bits, the RGB part, are compared, so a difference in alpha does not
      // matter.
      assertEquals(context.getColor(R.color.primary) & 0xFFFFFF, ((Paint) calendar.result).getColor() & 0xFFFFFF);

      // A platform theme without the app's calendar attributes makes the constructor throw.
      assertThrows(IllegalArgumentException.class, () -> new RequestHelper(new ContextThemeWrapper(context, android.R.style.Theme_Material_Light)));
   }
}
