// Stand-in shared by the ad network stand-ins (ad SDKs are not rebuilt): a network that never has an ad.
package com.mivorio.dev393814.app367470;

import android.app.Activity;
import android.view.View;

abstract class StubAdNetwork extends BaseAdNetwork {
    protected boolean isAdAvailable() {
        return false;
    }

    protected int getAdLayoutId() {
        return 0;
    }

    protected boolean populateAdView(Activity activity, View adView) {
        return false;
    }
}
