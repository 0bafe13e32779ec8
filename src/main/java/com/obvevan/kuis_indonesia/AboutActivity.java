/*
 * Shows the about layout in immersive full screen and goes back through onBackPressed when its
 * back view is clicked.
 */
package com.obvevan.kuis_indonesia;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class AboutActivity extends AppCompatActivity {
   private void onBackClicked(View v) {
      onBackPressed();
   }

   protected void hideSystemUi() {
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.hide();
      }

      // Sticky immersive mode hides the status and navigation bars. onResume applies it again each
      // time the activity returns to the foreground.
      int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
      getWindow().getDecorView().setSystemUiVisibility(flags);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(LayoutIds.LAYOUT_ABOUT);
      // The back view must exist in LAYOUT_ABOUT; otherwise findViewById returns null and setting
      // the listener throws.
      findViewById(ViewIds.VIEW_ABOUT_BACK).setOnClickListener(this::onBackClicked);
   }

   @Override
   protected void onResume() {
      super.onResume();
      this.hideSystemUi();
   }
}
