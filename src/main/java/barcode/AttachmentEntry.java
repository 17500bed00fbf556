package barcode;

/** A value kept as it was scanned. */
public class AttachmentEntry
{
	public String raw;
}
