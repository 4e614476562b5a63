package backend;

import antenna.AccessPointSelector;

import standard.Packet;

/**
 * The services at the service address: answers ICMP echo requests.
 */
public class BackendServices {
	AccessPointSelector apselector;
	
	public BackendServices(AccessPointSelector apselector) {
		this.apselector = apselector;
	}
	
	public void push(Packet np) {
		byte[] data = np.getData().clone();
		int icmp = (data[0] & 15) * 4;
		if(data[9] != 1 || data[icmp] != 8)
		{
			return;
		}
		// Swapped addresses leave the IP checksum valid.
		for(int i = 12; i < 16; i++)
		{
			byte b = data[i];
			data[i] = data[i + 4];
			data[i + 4] = b;
		}
		// Type 8 to 0 adds 0x0800 to the ICMP checksum, with end-around carry.
		data[icmp] = 0;
		int sum = ((data[icmp + 2] & 255) << 8 | data[icmp + 3] & 255) + 0x0800;
		sum += sum >> 16;
		data[icmp + 2] = (byte) (sum >> 8);
		data[icmp + 3] = (byte) sum;
		apselector.push(new Packet(np.getLength(), data));
	}
}
