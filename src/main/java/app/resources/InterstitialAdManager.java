/*
 * Loads and shows one interstitial ad at a time and reports its close through an AdClosedListener.
 * When adsEnabled is set, start initializes Mobile Ads and requests the first ad, then stores the
 * listener. loadInterstitial keeps the loaded ad in interstitialAd and attaches
 * fullScreenCallback. showInterstitial either shows that ad or finishes the activity. A dismissal
 * or a failure to show clears interstitialAd and calls the listener, so showing again needs a new
 * loadInterstitial.
 */
package app.resources;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAdManager {
    protected InterstitialAd interstitialAd = null;
    protected boolean adsEnabled = true;

    private AdClosedListener callback;

    FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            // Called when fullscreen content is dismissed.
            interstitialAd = null;

            callback.onAdClosed();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            interstitialAd = null;
            callback.onAdClosed();
        }

        @Override
        public void onAdShowedFullScreenContent() {

        }
    };

    private void initAds(Context context) {
        MobileAds.initialize(context, InterstitialAdManager::onAdsInitialized);
        loadInterstitial(context);
    }

    private static void onAdsInitialized(InitializationStatus initializationStatus) {

    }

    /**
     * The ad request goes out before the listener is stored, but the load result arrives later
     * through a callback. Only dismissal or a show failure uses the listener.
     */
    public void start(Context context, AdClosedListener listener) {
        if (adsEnabled) {
            initAds(context);
        }

        this.callback = listener;
    }

    public void loadInterstitial(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from the interstitialAdUnitId string resource. A failed load leaves
        // interstitialAd null, so the next showInterstitial finishes the activity instead.
        InterstitialAd.load(context, context.getString(StringIds.interstitialAdUnitId), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(fullScreenCallback);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }
                });
    }

    public void showInterstitial(Activity activity) {
        // If ads are disabled or no ad is ready, the activity finishes at once. Otherwise it stays
        // open and the close is reported through onAdClosed.
        if (!adsEnabled || interstitialAd == null) {
            activity.finish();
            return;
        }

        interstitialAd.show(activity);
    }


    public interface AdClosedListener {
        void onAdClosed();
    }
}
