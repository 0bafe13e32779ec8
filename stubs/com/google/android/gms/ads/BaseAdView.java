// Stand-in for the Google Mobile Ads SDK (not served here): a banner view that shows a plain grey bar once sized.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    private String adUnitId;

    protected BaseAdView(Context context) { super(context); }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public void setAdSize(AdSize size) {
        int h = Math.round(size.getHeight() * getResources().getDisplayMetrics().density);
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
        else lp.height = h;
        setLayoutParams(lp);
        setBackgroundColor(Color.LTGRAY);
    }

    /**
     * Does nothing here, so no ad loads and no listener fires.
     */
    public void loadAd(AdRequest request) {}

    public void pause() {}

    public void resume() {}

    public void destroy() {}
}
