package antenna;

import java.nio.ByteBuffer;
import java.util.LinkedList;

import standard.Packet;

/**
 * Drops a packet whose bytes equal those of one of the last size packets passed on.
 */
public class PacketFilter implements PushElement{
	PushElement nextElement;
	int size;
	LinkedList<ByteBuffer> passed = new LinkedList<>();
	
	public PacketFilter(PushElement nextElement, int size) {
		this.nextElement = nextElement;
		this.size = size;
	}
	
	@Override
	public int push(Packet np) {
		ByteBuffer bytes = ByteBuffer.wrap(np.getData(), 0, np.getLength());
		if(passed.contains(bytes))
		{
			return -1;
		}
		passed.add(bytes);
		if(passed.size() > size)
		{
			passed.removeFirst();
		}
		if(nextElement != null)
		{
			return nextElement.push(np);
		}
		return 0;
	}
}
