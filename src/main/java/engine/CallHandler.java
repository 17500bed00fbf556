package engine;

import java.net.SocketException;
import java.net.UnknownHostException;

import channel.MethodResult;

/** Answers a method call from the channel through its result. */
public interface CallHandler
{
	void queryNetworkInfo(CallRequest request, MethodResult result) throws SocketException, UnknownHostException;
}
