// Stand-in for the ad service's banner view (ad services are not rebuilt here): a plain grey
// placeholder that reads "Ad" once an ad is loaded.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class PublisherAdView extends TextView {
    public PublisherAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setGravity(Gravity.CENTER);
    }

    public void loadAd(PublisherAdRequest adRequest) {
        // The text appears at once, while the library loads the ad asynchronously over the
        // network.
        setText("Ad");
    }
}
