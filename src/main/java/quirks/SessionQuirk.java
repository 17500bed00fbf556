/*
 * Empty class; the tests register an instance in QuirkRegistry under this class.
 */
package quirks;

public class SessionQuirk
{
}
