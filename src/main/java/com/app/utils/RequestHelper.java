/*
 * Reuses eight untyped Object fields for several unrelated jobs, and the constructor decides which
 * job an instance does. The jobs are a form-encoded HTTP POST client that returns parsed JSON,
 * builders of signal maps from device, network and video data, a builder of a po request, a
 * verification-session holder for an omsdk partner, a provider wiring, and a calendar style
 * reader. Each method casts the fields back to the types its constructor stored, so it only works
 * on an instance made by the matching constructor. For example, post needs config to hold a
 * charset name, which RequestHelper(0) sets to UTF-8.
 */
package com.app.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;

import com.IdeaDesign.HappyBirthdayToYou.R;
import com.google.android.gms.internal.ads.cc;
import com.google.android.gms.internal.ads.e21;
import com.google.android.gms.internal.ads.f0;
import com.google.android.gms.internal.ads.f21;
import com.google.android.gms.internal.ads.fs;
import com.google.android.gms.internal.ads.ic;
import com.google.android.gms.internal.ads.im;
import com.google.android.gms.internal.ads.j21;
import com.google.android.gms.internal.ads.k21;
import com.google.android.gms.internal.ads.k40;
import com.google.android.gms.internal.ads.kw1;
import com.google.android.gms.internal.ads.l21;
import com.google.android.gms.internal.ads.ld0;
import com.google.android.gms.internal.ads.m21;
import com.google.android.gms.internal.ads.m71;
import com.google.android.gms.internal.ads.mp1;
import com.google.android.gms.internal.ads.op1;
import com.google.android.gms.internal.ads.pc;
import com.google.android.gms.internal.ads.po;
import com.google.android.gms.internal.ads.rc;
import com.google.android.gms.internal.ads.rp1;
import com.google.android.gms.internal.ads.tj;
import com.google.android.gms.internal.ads.uh;
import com.google.android.gms.internal.ads.v61;
import com.google.android.gms.internal.ads.vw0;
import com.google.android.gms.internal.ads.w20;
import com.google.android.gms.internal.ads.wa;
import com.google.android.gms.internal.ads.yc;
import com.google.android.gms.internal.ads.zs0;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestHelper {
   public Object owner;
   public Object connection;
   public Object config;
   public Object body;
   public Object url;
   public Object response;
   public Object result;
   public Object buffer;

   /**
    * Stores the executor, client info, settings and the two sources; create fills url and result
    * afterwards with tasks.
    */
   public RequestHelper(Context context, ExecutorService executor, e21 clientInfo, f21 settings, k21 primarySource, l21 fallbackSource) {
      this.config = context;
      this.owner = executor;
      this.connection = clientInfo;
      this.body = settings;
      this.response = primarySource;
      this.buffer = fallbackSource;
   }

   /**
    * Starts both loader tasks on the executor and returns at once without waiting. url gets the
    * j21 kind 0 task, and result gets the kind 1 task. A failure in either task goes to a cc
    * listener instead of being thrown, so readers must check isSuccessful before getResult.
    */
   public static RequestHelper create(Context context, ExecutorService executor, e21 clientInfo, f21 settings) {
      RequestHelper helper = new RequestHelper(context, executor, clientInfo, settings, new k21(), new l21());
      if (settings.b) {
         j21 loader = new j21(helper, 0);
         helper.url = Tasks.call(executor, loader).addOnFailureListener(executor, new cc(helper, 23));
      } else {
         // When settings.b is false, no background load runs; the primary source's current zza()
         // value is wrapped in an already completed task.
         helper.url = Tasks.forResult(((m21)helper.response).zza());
      }

      helper.result = Tasks.call(executor, new j21(helper, 1)).addOnFailureListener(executor, new cc(helper, 23));
      return helper;
   }

   /**
    * Signal-builder form. config holds the settings and owner holds a parent made by create. url,
    * response and buffer may be null, and each null drops its group of signals.
    */
   public RequestHelper(f21 settings, RequestHelper parent, pc pcValue, ic icValue, cc networkMonitor, rc videoStats, f0 trafficStats, cc extra) {
      this.config = settings;
      this.owner = parent;
      this.connection = pcValue;
      this.body = icValue;
      this.response = networkMonitor;
      this.buffer = videoStats;
      this.url = trafficStats;
      this.result = extra;
   }

   /**
    * Joins the parameters as key=value pairs separated by &, URL-encoding each value with the
    * charset in config. For example, {a: "x y", b: "1"} becomes a=x+y&b=1, though HashMap
    * iteration order is unspecified. The body is then sent as a POST request, and the response is
    * read and parsed as JSON.
    */
   public final JSONObject post(String requestUrl, HashMap params) {
      int index = 0;
      this.buffer = new StringBuilder();
      // Resetting result means a failure in this call cannot return the JSON from a previous call.
      this.result = null;
      Iterator keys = params.keySet().iterator();

      while(keys.hasNext()) {
         String key = (String)keys.next();

         try {
            if (index != 0) {
               ((StringBuilder)this.buffer).append("&");
            }

            ((StringBuilder)this.buffer).append(key).append("=").append(URLEncoder.encode((String)params.get(key), (String)this.config));
         } catch (UnsupportedEncodingException encodingError) {
            encodingError.printStackTrace();
         }

         ++index;
      }

      try {
         // A malformed URL (MalformedURLException is an IOException), a connect failure or a write
         // failure all reach the catch below, which returns null.
         this.url = new URL(requestUrl);
         this.connection = ((URL)this.url).openConnection();
         ((HttpURLConnection)this.connection).setDoOutput(true);
         ((HttpURLConnection)this.connection).setRequestMethod("POST");
         ((HttpURLConnection)this.connection).setRequestProperty("Accept-Charset", (String)this.config);
         ((HttpURLConnection)this.connection).setReadTimeout(AppConfig.timeoutMs);
         ((HttpURLConnection)this.connection).setConnectTimeout(AppConfig.timeoutMs);
         ((HttpURLConnection)this.connection).connect();
         // The body is written only after connect. writeBytes keeps only the low byte of each
         // char, which is enough because URLEncoder output is ASCII.
         this.owner = ((StringBuilder)this.buffer).toString();
         this.body = new DataOutputStream(((HttpURLConnection)this.connection).getOutputStream());
         ((DataOutputStream)this.body).writeBytes((String)this.owner);
         ((DataOutputStream)this.body).flush();
         ((DataOutputStream)this.body).close();
      } catch (IOException requestError) {
         requestError.printStackTrace();
         return null;
      }

      try {
         // Reads the whole response line by line. The line breaks are dropped, which does not
         // change valid JSON.
         BufferedInputStream input = new BufferedInputStream(((HttpURLConnection)this.connection).getInputStream());
         BufferedReader reader = new BufferedReader(new InputStreamReader(input));
         this.response = new StringBuilder();

         while(true) {
            String line = reader.readLine();
            if (line == null) {
               Log.d("JSON Parser", "result: " + this.response);

               try {
                  // A body that is valid JSON but not an object, such as an array, fails here and
                  // is only logged.
                  this.result = new JSONObject(((StringBuilder)this.response).toString());
               } catch (JSONException parseError) {
                  Log.e("JSON Parser", "Error parsing data " + parseError.toString());
               }
               break;
            }

            ((StringBuilder)this.response).append(line);
         }
      } catch (IOException responseError) {
         // A read failure is logged and falls through to disconnect. This includes an HTTP status
         // of 400 or above, for which getInputStream throws.
         responseError.printStackTrace();
      }

      ((HttpURLConnection)this.connection).disconnect();
      // result is set only on a successful parse, so a failed call returns null.
      return (JSONObject)this.result;
   }

   /**
    * Needs the signal-builder form with owner set to an instance from create. It uses the parent's
    * kind 1 task result when that task succeeded, and otherwise the fallback source's value, which
    * zza() computes in either case. The eight f0 entries are added only when url is non-null.
    */
   public final HashMap buildBaseParams() {
      HashMap params = new HashMap();
      f21 settings = (f21)this.config;
      RequestHelper parent = (RequestHelper)this.owner;
      m21 fallbackSource = (m21)parent.buffer;
      wa fallbackInfo = fallbackSource.zza();
      wa info;
      // isSuccessful is also false while the task is still running, so an early call falls back
      // instead of blocking.
      if (((Task)parent.result).isSuccessful()) {
         info = (wa)((Task)parent.result).getResult();
      } else {
         info = fallbackInfo;
      }

      params.put("v", settings.a);
      params.put("gms", settings.c);
      params.put("int", info.u0());
      params.put("up", ((ic)this.body).a);
      // Stores a new Throwable object, not a string, under t; its stack trace records this call
      // site.
      params.put("t", new Throwable());
      if (this.url != null) {
         params.put("tcq", ((f0)this.url).b);
         params.put("tpq", ((f0)this.url).c);
         params.put("tcv", ((f0)this.url).d);
         params.put("tpv", ((f0)this.url).e);
         params.put("tchv", ((f0)this.url).f);
         params.put("tphv", ((f0)this.url).g);
         params.put("tcc", ((f0)this.url).h);
         params.put("tpc", ((f0)this.url).i);
      }

      return params;
   }

   /**
    * Adds to the base map, again preferring the parent's primary task result over the primary
    * source's current value, and also adds network and video entries when those inputs are
    * present.
    */
   public final HashMap buildSignals() {
      HashMap params = this.buildBaseParams();
      RequestHelper parent = (RequestHelper)this.owner;
      m21 primarySource = (m21)parent.response;
      Task primaryTask = (Task)parent.url;
      wa info = primarySource.zza();
      if (primaryTask.isSuccessful()) {
         info = (wa)primaryTask.getResult();
      }

      params.put("gai", ((f21)this.config).b);
      params.put("did", info.t0());
      params.put("dst", info.h0() - 1);
      params.put("doo", info.e0());
      if (this.response != null) {
         cc monitor = (cc)this.response;
         long networkType;
         synchronized(cc.class) {
            NetworkCapabilities capabilities = (NetworkCapabilities)monitor.b;
            // The transports are checked in order VPN, Wi-Fi, cellular, giving 2, 1 and 0, so VPN
            // over Wi-Fi gives 2. Missing capabilities, or none of these transports, leave -1.
            networkType = -1L;
            if (capabilities != null) {
               if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                  networkType = 2L;
               } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                  networkType = 1L;
               } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                  networkType = 0L;
               }
            }
         }

         params.put("nt", networkType);
      }

      if (this.buffer != null) {
         rc videoStats = (rc)this.buffer;
         long span;
         // vs is b minus a when d is set, and -1 otherwise. For example, a=1000 and b=4000 give
         // 3000.
         if (videoStats.d) {
            span = videoStats.b - videoStats.a;
         } else {
            span = -1L;
         }

         params.put("vs", span);
         params.put("vf", videoStats.c);
         // vf is consumed: c is reset to -1 after being read, so a second call reports -1 until c
         // is set again.
         videoStats.c = -1L;
      }

      return params;
   }

   /**
    * Request-builder form: owner holds a Uri, response a list and buffer a v61. With no Uri, no
    * media part is built, and a null config is replaced by an empty id.
    */
   public final po buildRequest() {
      tj media;
      if (this.owner != null) {
         List extras = (List)this.response;
         media = new tj((Uri)this.owner, extras, (v61)this.buffer);
      } else {
         media = null;
      }
      String id = (String)this.config;
      if (id == null) {
         id = "";
      }
      return new po(id, new yc(0), media, new uh(), fs.y, (im)this.result);
   }

   /**
    * Session form. Every resource is copied into response and stored in buffer under a new random
    * UUID key, so the same resource listed twice still gets two entries. A null list leaves both
    * collections empty.
    */
   public RequestHelper(omsdk.AdPartner partner, WebView webView, String scriptContent, List resources, String extraData, omsdk.CreativeType creativeType) {
      ArrayList resourceList = new ArrayList();
      this.response = resourceList;
      HashMap resourceMap = new HashMap();
      this.buffer = resourceMap;
      this.connection = partner;
      this.body = webView;
      this.config = scriptContent;
      this.result = creativeType;
      if (resources != null) {
         resourceList.addAll(resources);
         Iterator items = resources.iterator();

         while(items.hasNext()) {
            omsdk.VerificationResource resource = (omsdk.VerificationResource)items.next();
            String resourceKey = UUID.randomUUID().toString();
            resourceMap.put(resourceKey, resource);
         }
      }

      this.url = extraData;
      this.owner = null;
   }

   /**
    * Passes each of the three inputs to Checks.notNull with its own message, then builds a NATIVE
    * session with no WebView and no extra data.
    */
   public static RequestHelper createSession(omsdk.AdPartner partner, String scriptContent, List resources) {
      support.Checks.notNull(partner, "Partner is null");
      support.Checks.notNull(scriptContent, "OM SDK JS script content is null");
      support.Checks.notNull(resources, "VerificationScriptResources is null");
      return new RequestHelper(partner, null, scriptContent, resources, null, omsdk.CreativeType.NATIVE);
   }

   /**
    * Provider wiring. connection and body wrap the context and the name through op1.a. response
    * and buffer are built from those and the component's shared providers. url and result are two
    * k40 providers, and the second depends on the first. owner points back to this instance.
    */
   public RequestHelper(w20 component, Context context, String name) {
      this.owner = this;
      this.config = component;
      this.connection = op1.a(context);
      this.body = op1.a(name);
      rp1 contextProvider = (rp1) this.connection;
      rp1 sharedProvider = component.j0;
      this.response = new vw0(contextProvider, sharedProvider, component.k0);
      this.buffer = mp1.b(new zs0(sharedProvider, 11));
      op1 optionalProvider = component.z;
      rp1 firstProvider = mp1.b(new k40(contextProvider, component.h, optionalProvider, (rp1) this.response, (rp1) this.buffer, helpers.ResultHelper.adsProvider, component.e, 8));
      this.url = firstProvider;
      this.result = mp1.b(new k40(optionalProvider, contextProvider, (rp1) this.body, firstProvider, (rp1) this.buffer, component.e, component.E, 9));
   }

   /**
    * Any mode but 1 makes the POST client, with UTF-8 as the charset. Mode 1 fills the
    * request-builder defaults and leaves owner and config null, so buildRequest then builds no
    * media part and uses an empty id.
    */
   public RequestHelper(int mode) {
      if (mode != 1) {
         this.config = "UTF-8";
         this.result = null;
      } else {
         this.connection = new com.google.android.gms.internal.ads.z_2(12);
         this.body = new ld0();
         this.response = Collections.emptyList();
         this.buffer = m71.e;
         this.url = new com.google.android.gms.internal.ads.z_2(17);
         this.result = im.a;
      }
   }

   /**
    * Calendar style form. resolveOrThrow throws when the theme does not define
    * materialCalendarStyle. The rest reads resource ids at fixed styleable indexes through kw1.l,
    * and reads one color state list whose default color goes into a Paint.
    */
   public RequestHelper(Context context) {
      int style = MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName());
      TypedArray attributes = context.obtainStyledAttributes(style, styles.MaterialStyleable.materialCalendar);
      this.config = kw1.l(context, attributes.getResourceId(4, 0));
      this.url = kw1.l(context, attributes.getResourceId(2, 0));
      this.owner = kw1.l(context, attributes.getResourceId(3, 0));
      this.connection = kw1.l(context, attributes.getResourceId(5, 0));
      ColorStateList colors = MaterialResources.getColorStateList(context, attributes, 7);
      this.body = kw1.l(context, attributes.getResourceId(9, 0));
      this.response = kw1.l(context, attributes.getResourceId(8, 0));
      this.buffer = kw1.l(context, attributes.getResourceId(10, 0));
      Paint paint = new Paint();
      this.result = paint;
      paint.setColor(colors.getDefaultColor());
      // Recycled only after every read, because a recycled TypedArray must not be read again.
      attributes.recycle();
   }
}
