/*
 * Parcelable creator that rebuilds SlidingPanel.SavedState from a Parcel and builds typed
 * SavedState arrays.
 */
package com.mivorio.dev393814.app367470;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
    	return new SlidingPanel.SavedState(source);
    }


	@Override
	public final Object[] newArray(int size) {
		return new SlidingPanel.SavedState[size];
	}

}
