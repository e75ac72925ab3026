/*
 * Shows a two-column grid built only from AppConfig fields that are set before the screen starts.
 * It passes the tapped list on to the slide screens through AppConfig.slideList and the
 * POSITION_ID extra.
 */
package com.app.wallpaper.greetings.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.RowAdapter;

import com.IdeaDesign.HappyBirthdayToYou.R;
import com.app.utils.AppConfig;

/**
 * A section's whole list: AppConfig.categoryList under the title AppConfig.categoryTitle. A tap
 * opens the image slides (pathPrefix "P") or the message slides at that position of the list.
 */
public class Activity_CategoryItem extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_item);
        TextView title = findViewById(R.id.tv_title);
        title.setText(AppConfig.categoryTitle);

        // The mode is read once in onCreate. A later change to pathPrefix changes neither this
        // grid's style nor which slide screen a tap opens.
        boolean images = AppConfig.pathPrefix.equals("P");
        RecyclerView items = findViewById(R.id.rv_items);
        items.setLayoutManager(new GridLayoutManager(this, 2));
        items.setAdapter(new RowAdapter(this, images ? "gallery" : "message", AppConfig.categoryList, position -> {
            // slideList is set on every tap, just before the start, because the slide screens read
            // it and RowClickListener also overwrites it.
            AppConfig.slideList = AppConfig.categoryList;
            Intent intent = new Intent(this, images ? SlideImageActivity.class : SlideMesgActivity.class);
            intent.putExtra("POSITION_ID", position);
            startActivity(intent);
        }));
    }
}
