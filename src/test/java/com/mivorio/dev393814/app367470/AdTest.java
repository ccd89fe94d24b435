/*
 * Robolectric tests of the ad fallback rotation, of BaseAdNetwork.showAd adding nothing, and of an
 * AudioItem round trip through a Parcel.
 */
package com.mivorio.dev393814.app367470;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.Parcel;
import android.widget.FrameLayout;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
    /**
     * Reads the private static index by reflection. Because it is static it outlives each rotator,
     * so the test resets it first.
     */
    private static int fallbackIndex() throws Exception {
        Field index = AdNetworkRotator.class.getDeclaredField("currentFallbackIndex");
        index.setAccessible(true);
        return index.getInt(null);
    }

    @Test
    public void fallbackFindsNoNetworkMovesOnAndResets() throws Exception {
        // Pausing and resuming runs the activity's ad dispatch calls before the rotator is used.
        Activity activity = Robolectric.buildActivity(Rss57007.class).setup().pause().resume().get();
        AdNetworkRotator rotator = new AdNetworkRotator();
        rotator.resetFallback();
        FrameLayout adView = new FrameLayout(activity);
        rotator.showNextFallback(activity, adView);
        // The second try gets no view at all. After two tries the index is 1 and nothing has been
        // added to adView.
        rotator.showNextFallback(activity, null);
        assertEquals(0, adView.getChildCount());
        assertEquals(1, fallbackIndex());
        rotator.resetFallback();
        assertEquals(0, fallbackIndex());
    }

    @Test
    public void showAdAddsNothingWithoutActivityParentOrAd() {
        Activity activity = Robolectric.buildActivity(Rss57007.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        BaseAdNetwork network = new LeadBoltAdNetwork();
        assertFalse(network.showAd(null, parent, AnimDirection.DOWN));
        assertFalse(network.showAd(activity, null, AnimDirection.UP));
        // Even with both an activity and a parent the network shows nothing, and the parent stays
        // empty.
        assertFalse(network.showAd(activity, parent, AnimDirection.DOWN));
        assertEquals(0, parent.getChildCount());
    }

    @Test
    public void audioItemSurvivesAParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new AudioItem((byte) 0), 0);
        // Rewinds to the start so the read sees what was just written.
        parcel.setDataPosition(0);
        assertNotNull(parcel.readParcelable(AudioItem.class.getClassLoader()));
        parcel.recycle();
    }
}
