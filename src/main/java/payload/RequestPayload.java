package payload;

import android.os.Bundle;

import api.RequestParams;

/** The values of a payload request, parcelled as one Bundle. */
public class RequestPayload extends RequestParams
{
	public RequestPayload(Bundle values)
	{
		super(values);
	}
}
