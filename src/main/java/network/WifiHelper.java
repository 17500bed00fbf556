package network;

import android.net.wifi.WifiManager;

/** Reads the Wi-Fi connection's addresses as dotted strings. */
public class WifiHelper
{
	public final WifiManager wifiManager;

	public WifiHelper(WifiManager wifiManager)
	{
		this.wifiManager = wifiManager;
	}

	public String getIpAddress()
	{
		return dotted(wifiManager.getConnectionInfo().getIpAddress());
	}

	public String getGatewayAddress()
	{
		return dotted(wifiManager.getDhcpInfo().gateway);
	}

	// Android keeps the first octet in the lowest byte.
	private static String dotted(int address)
	{
		return (address & 0xFF) + "." + (address >> 8 & 0xFF) + "." + (address >> 16 & 0xFF) + "." + (address >>> 24);
	}
}
