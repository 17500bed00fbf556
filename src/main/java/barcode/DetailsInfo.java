/*
 * Mutable holder of five text fields plus start and end values kept raw.
 */
package barcode;

public class DetailsInfo
{
	public String title, description, location, organizer, status;
	public AttachmentEntry start, end;
}
