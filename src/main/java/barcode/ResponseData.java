/*
 * Plain public fields with no constructor or logic, all set by callers; the structured parts point
 * to the other barcode holders such as ProfileRecord, DetailsInfo and UrlInfo.
 */
package barcode;

import android.graphics.Point;

/** A scanned barcode's data; any part may be absent (null). */
public class ResponseData
{
	public int count;
	public Point[] points;
	public String accountName;
	public String name;
	public ExtendedProfile extendedProfile;
	public byte[] rawBytes;
	public ContactEntry primaryContact;
	public AddressEntry location;
	public TimeZoneInfo timeZone;
	public DetailsInfo details;
	public int format;
	public CredentialInfo credentials;
	public AppInfo appInfo;
	public UrlInfo url;
	public ProfileRecord profile;
}
