/*
 * Mutable holder pairing an identifier string with its secret string.
 */
package barcode;

public class CredentialInfo
{
	public String identifier, secret;
}
