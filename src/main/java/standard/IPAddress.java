/*
 * Wraps an InetAddress so that two instances are equal, and hash alike, when their addresses are
 * equal. The string constructor resolves through InetAddress.getByName and rethrows a lookup
 * failure as IllegalArgumentException.
 */
package standard;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class IPAddress {
	InetAddress address;
	
	public IPAddress(InetAddress address) {
		this.address = address;
	}
	public IPAddress(String address) {
		try
		{
			this.address = InetAddress.getByName(address);
		}
		catch(UnknownHostException e)
		{
			throw new IllegalArgumentException(e);
		}
	}
	public InetAddress toInetAddress() {
		return address;
	}
	@Override
	public boolean equals(Object o) {
		return o instanceof IPAddress && address.equals(((IPAddress) o).address);
	}
	@Override
	public int hashCode() {
		return address.hashCode();
	}
}
