/*
 * Empty type for how an access point is reached.
 */
package standard.accesspoint;

public interface AccessPointConnectorInfo {
}
