/*
 * Stand-in for the ads SDK's banner AdView (play-services-ads, which no registry here serves): a
 * plain view that layouts can hold. There is no ad network here, so no banner ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing; the SDK requests a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
