/*
 * Packet I/O with access points: a port to open, a next element, and sending to one access point.
 */
package antenna.io;

import antenna.PushElement;

import standard.Packet;
import standard.accesspoint.AccessPoint;

public interface PacketAPIO {
	int setNextElement(PushElement nextElement);
	void init(int port);
	int sendTo(Packet np, AccessPoint ap);
}
