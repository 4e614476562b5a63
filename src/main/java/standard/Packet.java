package standard;

/**
 * One IPv4 packet in the first length bytes of data, from byte 0.
 */
public class Packet {
	int length;
	byte[] data;
	
	public Packet(int length, byte[] data) {
		this.length = length;
		this.data = data;
	}
	public int getLength() {
		return length;
	}
	public byte[] getData() {
		return data;
	}
	public IPAddress getDestIP() {
		return new IPAddress(String.format("%d.%d.%d.%d", data[16] & 255, data[17] & 255, data[18] & 255, data[19] & 255));
	}
}
