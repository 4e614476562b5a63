/*
 * Runs the whole program over loopback UDP with a local socket acting as the access point. It
 * registers that socket's port on 12000 and sends pings to 12100, then expects exactly one echo
 * reply. It also checks that start-up on a busy port fails and that a failing push does not stop
 * reception.
 */
import static org.junit.Assert.*;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.Arrays;

import org.junit.Test;

import antenna.io.PacketAPIOClick;

public class VirtualAntennaTest {
	InetAddress host = InetAddress.getLoopbackAddress();
	DatagramSocket ap;
	
	void send(byte[] data, int length, int port) throws Exception {
		ap.send(new DatagramPacket(data, length, host, port));
	}
	
	@Test
	public void answersEachPingOnceThroughAccessPoint() throws Exception {
		VirtualAntenna.main(null);
		ap = new DatagramSocket(0, host);
		ap.setSoTimeout(2000);
		byte[] ping = {69, 0, 0, 28, 0, 0, 0, 0, 64, 1, -81, 50, 10, 0, 0, 5, -64, -88, 1, 2, 8, 0, -1, -2, -8, 0, 0, 0};
		// No access point yet: dropped, and the controller goes on.
		send(ping, 27, 12100);
		Thread.sleep(300);
		send("x".getBytes(), 1, 12000);
		byte[] port = ("" + ap.getLocalPort()).getBytes();
		send(port, port.length, 12000);
		// The pause lets the connector thread register the access point before the pings arrive.
		Thread.sleep(300);
		// Of these four packets, only the first should be answered: a repeat, a non-ICMP packet
		// and one to another destination get no reply.
		send(ping, 28, 12100);
		send(ping, 28, 12100);
		ping[9] = 17;
		send(ping, 28, 12100);
		ping[9] = 1;
		ping[19] = 3;
		send(ping, 28, 12100);
		DatagramPacket reply = new DatagramPacket(new byte[64], 64);
		ap.receive(reply);
		// The ICMP part starts at (69 & 15) * 4 = 20. The reply has the addresses swapped and type
		// 0. Its checksum is 0xFFFE + 0x0800 = 0x107FE, plus carry 1, giving 0x07FF.
		byte[] expected = {69, 0, 0, 28, 0, 0, 0, 0, 64, 1, -81, 50, -64, -88, 1, 2, 10, 0, 0, 5, 0, 0, 7, -1, -8, 0, 0, 0};
		assertArrayEquals(expected, Arrays.copyOf(reply.getData(), reply.getLength()));
		try
		{
			// A second reply would break the expectation of exactly one, so the receive must time
			// out.
			ap.receive(reply);
			fail();
		}
		catch(SocketTimeoutException e)
		{
		}
		// A port in use stops the start.
		try
		{
			new PacketAPIOClick().init(12100);
			fail();
		}
		catch(IllegalStateException e)
		{
		}
		// The first push divides by zero; the next packet is still received.
		int[] pushed = {0};
		new PacketAPIOClick(np -> 1 / pushed[0]++).init(12200);
		send(ping, 1, 12200);
		send(ping, 1, 12200);
		Thread.sleep(300);
		assertEquals(2, pushed[0]);
	}
}
