package api;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** The values of a request, parcelled as one Bundle. */
public class RequestParams implements Parcelable
{
	public final Bundle values;

	public RequestParams(Bundle values)
	{
		this.values = values;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeBundle(values);
	}
}
