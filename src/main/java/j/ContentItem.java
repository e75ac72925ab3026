/*
 * Holds one item's three strings and builds its download address from the shared AppConfig parts.
 */
package j;

import com.app.utils.AppConfig;

/**
 * One picture or message card of a content list: kind "N" is served under notificationText, any
 * other kind under rateText.
 */
public final class ContentItem {
   public final String kind;
   public final String folder;
   public final String fileName;

   public ContentItem(String kind, String folder, String fileName) {
      this.kind = kind;
      this.folder = folder;
      this.fileName = fileName;
   }

   public String url() {
      // The parts are read from AppConfig on every call. Example: kind "P", folder "a" and
      // fileName "b.jpg" give baseUrl + rateText + "a/b.jpg".
      return AppConfig.baseUrl + (kind.equals("N") ? AppConfig.notificationText : AppConfig.rateText) + folder + "/" + fileName;
   }
}
