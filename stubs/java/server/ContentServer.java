package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Stand-in for the app's content server, on this machine's loopback address. A POST is answered
 * with the JSON that the start reads: the values of the folder's config.json, then one array a
 * list, built from the folder's <list>/<kind>/<file> files. A GET serves those files.
 * Run: java -cp target/classes server.ContentServer stubs/content 8080
 */
public final class ContentServer {
   public static HttpServer start(File folder, int port) throws IOException {
      HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
      server.createContext("/", exchange -> {
         File file = new File(folder, exchange.getRequestURI().getPath());
         byte[] body;
         if (exchange.getRequestMethod().equals("POST")) {
            body = answer(folder).getBytes(StandardCharsets.UTF_8);
         } else if (file.isFile()) {
            body = Files.readAllBytes(file.toPath());
         } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
         }
         exchange.sendResponseHeaders(200, body.length);
         try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
         }
      });
      server.start();
      return server;
   }

   /**
    * Each item is {"kind", "folder": "<list>/<kind>", "fileName"}, so that the app's URL rule
    * (base URL + folder + "/" + fileName) names the file.
    */
   public static String answer(File folder) throws IOException {
      String config = new String(Files.readAllBytes(new File(folder, "config.json").toPath()), StandardCharsets.UTF_8);
      StringBuilder json = new StringBuilder(config.substring(0, config.lastIndexOf('}')));
      for (File list : sorted(folder.listFiles(File::isDirectory))) {
         json.append(",\"").append(list.getName()).append("\":[");
         String separator = "";
         for (File kind : sorted(list.listFiles())) {
            for (File file : sorted(kind.listFiles())) {
               json.append(separator).append(String.format("{\"kind\":\"%s\",\"folder\":\"%s/%s\",\"fileName\":\"%s\"}",
                     kind.getName(), list.getName(), kind.getName(), file.getName()));
               separator = ",";
            }
         }
         json.append(']');
      }
      return json.append('}').toString();
   }

   private static File[] sorted(File[] files) {
      Arrays.sort(files);
      return files;
   }

   public static void main(String[] args) throws IOException {
      start(new File(args[0]), Integer.parseInt(args[1]));
      System.out.println("Content server on http://127.0.0.1:" + args[1] + "/");
   }
}
