/*
 * Moves packets between UDP and the push chain. init binds one socket and starts a thread that
 * receives datagrams and pushes each as a Packet. sendTo uses the same socket, so it needs init
 * first.
 */
package antenna.io;

import antenna.PushElement;

import controller.AccessPointConnectorInfoClick;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;

import standard.Packet;
import standard.accesspoint.AccessPoint;

public class PacketAPIOClick implements Runnable,PacketAPIO{
	DatagramSocket socket;
	PushElement nextElement;
	Thread packetReceiverSocketThread;
	
	public PacketAPIOClick(PushElement nextElement) {
		this.nextElement = nextElement;
	}
	public PacketAPIOClick() {
	}

	@Override
	public int setNextElement(PushElement nextElement) {
		this.nextElement = nextElement;
		return 0;
	}

	@Override
	public void init(int port) {
		try {
			socket = new DatagramSocket(port);
		} catch (Exception e) {
			// Bind failures, such as the port already being in use, become unchecked.
			throw new IllegalStateException(e);
		}
		packetReceiverSocketThread = new Thread(this);
		packetReceiverSocketThread.start();
	}

	
	@Override
	public void run() {
		while(true)
		{
			try {
				// Datagrams over 1024 bytes are truncated. A fresh buffer each pass keeps the next
				// receive from overwriting a pushed packet.
				DatagramPacket packet = new DatagramPacket(new byte[1024], 1024);
				
				
				socket.receive(packet);
				int len = packet.getLength();
				// getData returns the whole buffer, so a 60-byte datagram gives len 60 of 1024.
				byte[] data = packet.getData();
				if(nextElement != null)
				{
					nextElement.push(new Packet(len, data));
				}
				
				
			} catch (Exception  e) {
				// Errors, including ones from downstream push, are printed and the loop continues.
				e.printStackTrace();
			}
		}
	
	
	}
	@Override
	public int sendTo(Packet np, AccessPoint ap) {
		
		DatagramPacket packet = new DatagramPacket(np.getData(), np.getLength());
		// The cast requires the access point's info to be the Click connector type.
		AccessPointConnectorInfoClick apcc = (AccessPointConnectorInfoClick) ap.getApcInfo();
		packet.setAddress(apcc.getClickPacketIP().toInetAddress());
		packet.setPort(apcc.getClickPacketPort());
		
		
		try {
			System.out.println("Raus zum Client");
			socket.send(packet);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return 0;
	}

}
