/*
 * Parcelable creator for AudioItem that reads nothing from the parcel and builds each item with
 * the byte constructor.
 */
package com.mivorio.dev393814.app367470;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator {
	public final Object createFromParcel(Parcel source) {
		return new AudioItem((byte) 0);
	}

	public final Object[] newArray(int size) {
		return new AudioItem[size];
	}
}
