// Stand-in for the maker's ad library (lib_ad), an ad service not rebuilt here: it shows no ad.
package com.fwlst.lib_ad;

import android.app.Activity;
import android.view.ViewGroup;

public class AdUtils {

    private static final AdUtils INSTANCE = new AdUtils();

    public static AdUtils getInstance() {
        return INSTANCE;
    }

    public void loadBannerAd(Activity activity, ViewGroup container) {
    }

    public void destroyBannerAd() {
    }
}
