/*
 * One step in a chain of packets; push returns an int status.
 */
package antenna;

import standard.Packet;

public interface PushElement {
	int push(Packet np);
}
