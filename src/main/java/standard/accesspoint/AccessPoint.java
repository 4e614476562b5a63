/*
 * An access point known to the program, holding its connector details.
 */
package standard.accesspoint;

public class AccessPoint {
	AccessPointConnectorInfo apcInfo;
	
	public AccessPoint(AccessPointConnectorInfo apcInfo) {
		this.apcInfo = apcInfo;
	}
	public AccessPointConnectorInfo getApcInfo() {
		return apcInfo;
	}
}
