/*
 * Sends each packet whose destination equals the service IP to the backend services. It then
 * passes every packet, matching or not, on to the next element.
 */
package antenna;

import backend.BackendServices;

import standard.IPAddress;
import standard.Packet;

/**
 * PacketFilterBackend gives the packets for the service IP to the BackendServices.
 * 
 *
 */
public class PacketFilterBackend implements PushElement{
	PushElement nextElement;
	BackendServices services;
	IPAddress serviceip;
	
	
	public PacketFilterBackend(IPAddress serviceip,BackendServices services,PushElement nextElement) {
		this.nextElement = nextElement;
		this.services = services;
		this.serviceip = serviceip;
	}
	
	@Override
	public int push(Packet np) {
		if(np.getDestIP().equals(serviceip))
		{
			if(services != null)
			{
				services.push(np);
			}
		}
		// Matching packets are not consumed; the result is the next element's, or 0 when the chain
		// ends.
		if(nextElement != null)
		{
			return nextElement.push(np);
		}
		return 0;
	}

}
