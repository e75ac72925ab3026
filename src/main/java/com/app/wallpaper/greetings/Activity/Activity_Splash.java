/*
 * Runs the startup chain. It requests a consent update and shows the form if one is required. When
 * the consent flow calls proceed, it fetches the content map on a worker thread and applies it to
 * AppConfig on the main thread. Only a fill that succeeds moves on to Activity_Home and closes the
 * splash.
 */
package com.app.wallpaper.greetings.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.IdeaDesign.HappyBirthdayToYou.R;
import com.app.utils.AppConfig;
import com.app.utils.ConsentDismissListener;
import com.app.utils.ConsentManager;
import com.app.utils.ConsentUpdateFailureListener;
import com.app.utils.RequestHelper;
import com.google.android.ump.UserMessagingPlatform;

import j.ContentItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import ui.ConsentCallback;

/**
 * The launcher: settles consent, loads the content from AppConfig.apiUrl and opens the home.
 */
public class Activity_Splash extends AppCompatActivity implements ConsentCallback {
    public TextView textStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        textStatus = findViewById(R.id.tv_status);

        ConsentManager manager = new ConsentManager(this, this);
        // consentInfo is set before the request because the dismiss listener reads it through the
        // manager, as ConsentTest shows.
        manager.consentInfo = UserMessagingPlatform.getConsentInformation(this);
        manager.consentInfo.requestConsentInfoUpdate(this,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, new ConsentDismissListener(manager, 0)),
                new ConsentUpdateFailureListener(manager));
    }

    /**
     * Posts off the main thread; the answer is read back on it.
     */
    @Override
    public void proceed() {
        new Thread(() -> {
            // The empty map sends an empty form. post answers null when the request or its parse
            // fails, as RequestHelperTest shows.
            JSONObject answer = new RequestHelper(0).post(AppConfig.apiUrl, new HashMap());
            // open changes views, so it is sent back to the main thread.
            runOnUiThread(() -> open(answer));
        }).start();
    }

    /**
     * Without a usable answer the screen says so and stays.
     */
    public final void open(JSONObject answer) {
        try {
            // A null answer or any bad key throws inside fill and lands in the catch. AppConfig
            // keeps whatever fields were set before the failing key.
            fill(answer);
        } catch (Exception error) {
            textStatus.setText(R.string.no_content);
            return;
        }
        startActivity(new Intent(this, Activity_Home.class));
        finish();
    }

    /**
     * Each key of the answer is an AppConfig field: an array becomes a list of ContentItems, any
     * other value is set as it is. hourOfDay is then set from the clock.
     */
    public static void fill(JSONObject answer) throws Exception {
        for (Iterator<String> keys = answer.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = answer.get(key);
            if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                ArrayList items = new ArrayList();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Every array entry must be an object with kind, folder and fileName strings,
                    // since getString throws when a key is missing.
                    items.add(new ContentItem(item.getString("kind"), item.getString("folder"), item.getString("fileName")));
                }
                value = items;
            }
            // Sets the static public field with the same name. A key that has no such field throws
            // NoSuchFieldException, and a value of the wrong type throws IllegalArgumentException.
            // Example: {"title":"Hi"} sets AppConfig.title to "Hi".
            AppConfig.class.getField(key).set(null, value);
        }
        // Set after the loop, so the clock wins over any hourOfDay key in the answer.
        AppConfig.hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }
}
