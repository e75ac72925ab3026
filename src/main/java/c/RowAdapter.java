/*
 * Binds a list of ContentItems to RecyclerView or ViewPager2 rows. The style fixed at construction
 * picks one layout for every holder. Each bind loads the item's url into that layout's iv_item
 * view with Glide. clickListener may be set or changed after construction, because it is only read
 * when a row is tapped.
 */
package c;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.IdeaDesign.HappyBirthdayToYou.R;
import com.bumptech.glide.Glide;

import j.ContentItem;

import java.util.List;

/**
 * Shows content items as pictures: style "message" as cards, "slide" full screen, any other as
 * gallery tiles. A tap hands its position to clickListener.
 */
public class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public interface OnItemClickListener {
      void onItemClick(int position);
   }

   public final Context context;
   public final String style;
   public final List items;
   public OnItemClickListener clickListener;

   public RowAdapter(Context context, String style, List items, OnItemClickListener clickListener) {
      this.context = context;
      this.style = style;
      this.items = items;
      this.clickListener = clickListener;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // style is compared with equals, so it must not be null. Any unknown style gets the gallery
      // tile.
      int layout = style.equals("message") ? R.layout.item_message : style.equals("slide") ? R.layout.item_slide : R.layout.item_gallery;
      RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
      };
      holder.itemView.setOnClickListener(view -> {
         if (clickListener != null) {
            // The position is read at tap time rather than when the holder is made, because one
            // holder is reused for many positions as the list scrolls.
            clickListener.onItemClick(holder.getAdapterPosition());
         }
      });
      return holder;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ImageView image = holder.itemView.findViewById(R.id.iv_item);
      // Every entry of items must be a ContentItem, or the cast throws when its row is bound.
      Glide.with(context).load(((ContentItem) items.get(position)).url()).into(image);
   }

   @Override
   public int getItemCount() {
      return items.size();
   }
}
