/*
 * Copy-on-write list, so reads can go on while the connector thread adds.
 */
package standard.accesspoint;

import java.util.concurrent.CopyOnWriteArrayList;

public class AccessPointList extends CopyOnWriteArrayList<AccessPoint> {
}
