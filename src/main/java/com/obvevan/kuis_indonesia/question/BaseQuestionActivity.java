/*
 * Gives question screens an adaptive banner placed in a layout container, plus an interstitial
 * field for subclasses to fill. setupBanner must be called after the content view is set: it finds
 * the container, hides it when ads are off, and otherwise initializes the ads SDK and posts the
 * banner load so it runs after layout. The lifecycle overrides pause, resume and destroy the
 * banner once it exists.
 */
package com.obvevan.kuis_indonesia.question;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import app.resources.InterstitialAdManager;

import com.obvevan.kuis_indonesia.BaseActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class BaseQuestionActivity extends BaseActivity {

    protected FrameLayout adContainer;
    protected AdView adView;
    protected InterstitialAdManager interstitialAd;

    private String adUnitId;
    private boolean adsEnabled = true;

    /**
     * Sizes the banner to the container's width so it fits the current orientation.
     */
    private AdSize createAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainer.getWidth();

        // Container not laid out yet: fall back to the full screen width
        if (adWidthPixels == 0) adWidthPixels = outMetrics.widthPixels;

        // The SDK expects density-independent units. For example, a 1080-pixel container at
        // density 2.75 gives 392.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private static void onMobileAdsInitialized(InitializationStatus status) {

    }

    private void loadBannerAd() {

        adView = new AdView(this);
        adView.setAdUnitId(adUnitId);

        // Clears any previous banner so that repeated loads don't stack views in the container.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        AdSize adSize = createAdSize();
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
    }

    protected void setupBanner(int containerId, String unitId) {

        adContainer = findViewById(containerId);

        if (!adsEnabled) {

            adContainer.setVisibility(View.GONE);

            return;
        }

        adUnitId = unitId;

        MobileAds.initialize(this, BaseQuestionActivity::onMobileAdsInitialized);

        // Posting defers the load until after the container's layout pass, so createAdSize reads a
        // real width instead of 0.
        adContainer.post(this::loadBannerAd);
    }

    @Override
    public void onDestroy() {

        // adView stays null when ads are off or before the posted load runs, hence this check here
        // and in onPause and onResume.
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {

        if (adView != null) {
            adView.pause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (adView != null) {
            adView.resume();
        }
    }
}
