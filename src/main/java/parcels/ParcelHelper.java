package parcels;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelHelper
{
	public static final int DEFAULT = 0;

	/** Writes 1 and the parcelable, or 0 alone for null. */
	public static void writeParcelable(Parcel parcel, Parcelable value)
	{
		parcel.writeInt(value == null ? 0 : 1);
		if (value != null) {
			value.writeToParcel(parcel, DEFAULT);
		}
	}
}
