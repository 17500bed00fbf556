/*
 * Mutable holder of a title string and a url string.
 */
package barcode;

public class UrlInfo
{
	public String title, url;
}
