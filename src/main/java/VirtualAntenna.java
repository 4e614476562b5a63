/*
 * Wires the program together and starts it. An access point connector on port 12000 and an
 * AccessPointSelector share one access point list. A UDP packet I/O on port 12100 pushes received
 * packets through a PacketFilter into a PacketFilterBackend, which hands service-bound packets to
 * the backend services.
 */
import antenna.AccessPointSelector;
import antenna.PacketFilter;
import antenna.PacketFilterBackend;
import antenna.io.PacketAPIOClick;

import backend.BackendServices;

import controller.AccessPointConnectorClick;

import standard.IPAddress;
import standard.accesspoint.AccessPointList;

public class VirtualAntenna {
	
	
	public static void main(String[] args) {
		AccessPointList apList = new AccessPointList();
		AccessPointConnectorClick apConnector = new AccessPointConnectorClick(apList);
		
		
		apConnector.init(12000);
		
		
		
		
		
		PacketAPIOClick pio = new PacketAPIOClick();
		AccessPointSelector apselector = new AccessPointSelector(pio, apList);
		BackendServices bs = new BackendServices(apselector);
		
		// A null next element ends the chain here, so push returns 0 after the backend gets its
		// packet.
		PacketFilterBackend bsfilter = new PacketFilterBackend(new IPAddress("192.168.1.2"), bs, null);
		
		PacketFilter dupfilter = new PacketFilter(bsfilter, 50);
		
		// Linking must happen before pio.init starts the receive thread, because packets arriving
		// while nextElement is null are dropped.
		pio.setNextElement(dupfilter);
		
		
		pio.init(12100);
		System.out.println("Start controller");
	}
}
