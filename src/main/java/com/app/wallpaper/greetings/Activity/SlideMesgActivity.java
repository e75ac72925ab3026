package com.app.wallpaper.greetings.Activity;

/**
 * The message slides: message cards are pictures too, shown like the image slides.
 */
public class SlideMesgActivity extends SlideImageActivity {
}
