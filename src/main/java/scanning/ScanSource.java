/*
 * Read-only view of a scanned barcode with the same parts as ResponseData plus a bounding box, but
 * handing back final-field records from the records, info and api packages instead of the mutable
 * barcode holders.
 */
package scanning;

import android.graphics.Point;
import android.graphics.Rect;

import api.InternetAddressRecord;
import common.RecordHolder;
import info.AppNameRecord;
import records.ExtendedProfileRecord;
import records.LocationRecord;
import records.PrimaryAffiliationRecord;
import records.TimeZoneRecord;

/** The parts of a scanned barcode; an absent part is null. */
public interface ScanSource
{
	int getCount();
	Point[] getPoints();
	String getAccountName();
	String getName();
	ExtendedProfileRecord getExtendedProfile();
	byte[] getRawBytes();
	PrimaryAffiliationRecord getPrimaryContact();
	LocationRecord getLocationInfo();
	TimeZoneRecord getTimeZone();
	Rect getBoundingBox();
	/**
	 * Details and config info come as RecordHolder, so callers read their values by position in
	 * its array.
	 */
	RecordHolder getDetails();
	int getFormat();
	InternetAddressRecord getCredentials();
	AppNameRecord getAppInfo();
	InternetAddressRecord getUrl();
	RecordHolder getConfigInfo();
}
