/*
 * Reads no list from the intent, so the screen that starts it must set AppConfig.slideList first.
 */
package com.app.wallpaper.greetings.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import c.RowAdapter;

import com.IdeaDesign.HappyBirthdayToYou.R;
import com.app.utils.AppConfig;

/**
 * Full-screen slides of AppConfig.slideList, opened at the extra POSITION_ID.
 */
public class SlideImageActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slide);
        ViewPager2 pager = findViewById(R.id.pager);
        pager.setAdapter(new RowAdapter(this, "slide", AppConfig.slideList, null));
        // smoothScroll false jumps straight to the tapped slide. With no extra it opens at 0, the
        // first slide.
        pager.setCurrentItem(getIntent().getIntExtra("POSITION_ID", 0), false);
    }
}
