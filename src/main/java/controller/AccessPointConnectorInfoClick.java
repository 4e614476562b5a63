/*
 * Holds the address and port an access point announced to the controller, as the connector details
 * kept by each AccessPoint.
 */
package controller;

import standard.IPAddress;
import standard.accesspoint.AccessPointConnectorInfo;

public class AccessPointConnectorInfoClick implements AccessPointConnectorInfo {
	IPAddress clickPacketIP;
	int clickPacketPort;
	
	public AccessPointConnectorInfoClick(IPAddress clickPacketIP, int clickPacketPort) {
		this.clickPacketIP = clickPacketIP;
		this.clickPacketPort = clickPacketPort;
	}
	public IPAddress getClickPacketIP() {
		return clickPacketIP;
	}
	public int getClickPacketPort() {
		return clickPacketPort;
	}
}
