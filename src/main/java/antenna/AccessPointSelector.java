/*
 * Sends each pushed packet to the first access point in the shared list through the given packet
 * I/O, or returns -1 while the list is empty.
 */
package antenna;

import antenna.io.PacketAPIO;

import standard.Packet;
import standard.accesspoint.AccessPointList;

public class AccessPointSelector implements PushElement{
	PacketAPIO pio;
	AccessPointList apList;
	
	public AccessPointSelector(PacketAPIO pio, AccessPointList apList) {
		this.pio = pio;
		this.apList = apList;
	}
	
	@Override
	public int push(Packet np) {
		if(apList.isEmpty())
		{
			return -1;
		}
		return pio.sendTo(np, apList.get(0));
	}
}
