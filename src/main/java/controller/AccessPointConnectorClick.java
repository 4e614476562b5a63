/*
 * Listens on a UDP port for access point announcements on its own thread. init must run first: it
 * binds the socket and only then starts the thread that runs run. Each datagram, read into a
 * 64-byte buffer, becomes a new list entry. Repeats are not checked and add further entries, while
 * the selector uses only the first entry.
 */
package controller;

import java.net.DatagramPacket;
import java.net.DatagramSocket;

import standard.IPAddress;
import standard.accesspoint.AccessPoint;
import standard.accesspoint.AccessPointList;

/**
 * Each datagram registers an access point: the sender's address, with the Click packet port as text.
 */
public class AccessPointConnectorClick implements Runnable{
	DatagramSocket socket;
	AccessPointList apList;
	
	public AccessPointConnectorClick(AccessPointList apList) {
		this.apList = apList;
	}
	
	public void init(int port) {
		try {
			socket = new DatagramSocket(port);
		} catch (Exception e) {
			// A bind failure, such as a port in use, surfaces here, and no thread starts.
			throw new IllegalStateException(e);
		}
		new Thread(this).start();
	}
	
	@Override
	public void run() {
		while(true)
		{
			try {
				DatagramPacket packet = new DatagramPacket(new byte[64], 64);
				socket.receive(packet);
				String text = new String(packet.getData(), 0, packet.getLength()).trim();
				try
				{
					// Text that parses to no number is logged and skipped.
					AccessPointConnectorInfoClick info = new AccessPointConnectorInfoClick(new IPAddress(packet.getAddress()), Integer.parseInt(text));
					apList.add(new AccessPoint(info));
				}
				catch(NumberFormatException e)
				{
					System.out.println("No port number: " + text);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
